// Stand-in for the host's camera properties: reads a real CameraCharacteristics.
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

public class CameraProperties {
    private final CameraCharacteristics characteristics;

    public CameraProperties(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public <T> T get(CameraCharacteristics.Key<T> key) {
        return characteristics.get(key);
    }
}
