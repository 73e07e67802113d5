// Stand-in for the host's camera characteristics wrapper: reads a real CameraCharacteristics.
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

public class mjz {
    private final CameraCharacteristics characteristics;

    public mjz(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public <T> T a(CameraCharacteristics.Key<T> key) {
        return characteristics.get(key);
    }

    public <T> T b(CameraCharacteristics.Key<T> key) {
        return a(key);
    }
}
