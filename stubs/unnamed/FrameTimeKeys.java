// Stand-in for the host's FrameTimeKeys option-key holder: each key names one entry of the options store.
package unnamed;

public interface FrameTimeKeys {
    String MAX_FRAME_TIME = "max_frame_time";
    String MIN_FRAME_TIME = "min_frame_time";
}
