// Stand-in for the host's CaptureKeys option-key holder: each key names one entry of the options store.
package unnamed;

public interface CaptureKeys {
    String CAPTURE_MODE = "capture_mode";
    String FACE_DETECTION = "face_detection";
    String FLASH_ENABLED = "flash_enabled";
    String FRAME_BUFFER_SIZE = "frame_buffer_size";
    String GRID_ENABLED = "grid_enabled";
    String HDR_PLUS_ENABLED = "hdr_plus_enabled";
    String HDR_PLUS_ENHANCED = "hdr_plus_enhanced";
    String LEVEL_ENABLED = "level_enabled";
    String LOCATION_ENABLED = "location_enabled";
    String MIRROR_ENABLED = "mirror_enabled";
    String PICTURE_SIZES = "picture_sizes";
    String PREVIEW_SIZES = "preview_sizes";
    String RAW_ENABLED = "raw_enabled";
    String SOUND_ENABLED = "sound_enabled";
    String STABILIZATION = "stabilization";
    String TIMER_ENABLED = "timer_enabled";
    String TOUCH_CAPTURE = "touch_capture";
    String ZOOM_MERGE = "zoom_merge";
    String ZSL_ENABLED = "zsl_enabled";
}
