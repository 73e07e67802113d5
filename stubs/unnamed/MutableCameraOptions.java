// Stand-in for the host's writable camera options, holding the host's own defaults until a
// device override replaces them.
package unnamed;

public class MutableCameraOptions extends CameraOptions {
    public MutableCameraOptions() {
        put(BurstKeys.BURST_BASE, 3);
    }

    public void setFloat(String key, float value) {
        put(key, value);
    }

    public void setFlag(String key, boolean value) {
        put(key, value);
    }

    public void setBoolean(String key, boolean value) {
        put(key, value);
    }

    public void setEnabled(String key, boolean value) {
        put(key, value);
    }
}
