// Stand-in for the host's capture result wrapper: reads a real CaptureResult.
package unnamed;

import android.hardware.camera2.CaptureResult;

public class ndn {
    private final CaptureResult result;

    public ndn(CaptureResult result) {
        this.result = result;
    }

    public <T> T a(CaptureResult.Key<T> key) {
        return result.get(key);
    }
}
