// Stand-in for the host's ModeKeys option-key holder: each key names one entry of the options store.
package unnamed;

/**
 * Every key's value is its constant's name in lower case.
 */
public interface ModeKeys {
    String ASTRO_MODE = "astro_mode";
    String AUTO_HDR = "auto_hdr";
    String BACK_FRAME_COUNT = "back_frame_count";
    String FRONT_FRAME_COUNT = "front_frame_count";
    String LENS_MODE = "lens_mode";
    String LONG_EXPOSURE = "long_exposure";
    String MAX_FRAMES = "max_frames";
    String MIN_FRAMES = "min_frames";
    String MOTION_PHOTO = "motion_photo";
    String NIGHT_FRAME_COUNT = "night_frame_count";
    String NIGHT_MODE = "night_mode";
    String PANORAMA_MODE = "panorama_mode";
    String PHOTO_SPHERE_MODE = "photo_sphere_mode";
    String PLAYGROUND_MODE = "playground_mode";
    String PORTRAIT_MODE = "portrait_mode";
    String SCENE_DETECTION = "scene_detection";
    String SLOW_MOTION_MODE = "slow_motion_mode";
    String SMART_BURST = "smart_burst";
    String SUPER_RES_ZOOM = "super_res_zoom";
    String TIME_LAPSE_MODE = "time_lapse_mode";
    String TOP_SHOT = "top_shot";
    String VIDEO_MODE = "video_mode";
    String main = "main";
}
