// Stand-in for the host's VideoKeys option-key holder: each key names one entry of the options store.
package unnamed;

public interface VideoKeys {
    String VIDEO_4K = "video_4k";
    String VIDEO_60FPS = "video_60fps";
    String VIDEO_AUDIO = "video_audio";
    String VIDEO_FLASH = "video_flash";
    String VIDEO_FRAME_COUNT = "video_frame_count";
    String VIDEO_HDR = "video_hdr";
    String VIDEO_SCALE_X = "video_scale_x";
    String VIDEO_SCALE_Y = "video_scale_y";
    String VIDEO_SLOW_MOTION = "video_slow_motion";
    String VIDEO_STABILIZATION = "video_stabilization";
    String VIDEO_TIME_LAPSE = "video_time_lapse";
    String VIDEO_ZOOM = "video_zoom";
}
