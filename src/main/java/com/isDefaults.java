/*
 * Writes the baseline set of camera option overrides into the given options object, enabling most
 * capture, mode and video features. Zoom merging and super-resolution zoom form the one
 * input-driven pair: both follow a single flag computed from DeviceModel's isDevices2019 check.
 * Frame buffer size and front and back frame counts are stored as -1 here, where the two
 * device-specific classes store fixed numbers, and it also sets a tilt angle and capture mode that
 * isAsus2019 leaves alone.
 */
package com;

import unnamed.AutoExposureKeys;
import unnamed.CameraOptions;
import unnamed.CaptureKeys;
import unnamed.DebugKeys;
import unnamed.DeviceModel;
import unnamed.ExposureTimeKeys;
import unnamed.FaceKeys;
import unnamed.FrameTimeKeys;
import unnamed.GyroKeys;
import unnamed.ModeKeys;
import unnamed.MutableCameraOptions;
import unnamed.OptionReader;
import unnamed.PortraitKeys;
import unnamed.ProcessingKeys;
import unnamed.SaveKeys;
import unnamed.UiKeys;
import unnamed.VideoKeys;

/**
 * Holds no state; overrideDefaults is its only member.
 */
public final class isDefaults {

    /**
     * settings must be a MutableCameraOptions or the cast throws before any write.
     */
    public static void overrideDefaults(CameraOptions settings, OptionReader characteristics) {
        MutableCameraOptions editableSettings = (MutableCameraOptions) settings;
        editableSettings.setFloat(FrameTimeKeys.MIN_FRAME_TIME, 21627000.0f);
        editableSettings.setFloat(FrameTimeKeys.MAX_FRAME_TIME, 24077120.0f);
        // True on devices outside the isDevices2019 check and false on those inside it, so the two
        // zoom options below switch on or off together.
        boolean SabreZoom = !DeviceModel.getInstance().isDevices2019();
        editableSettings.setFlag(CaptureKeys.RAW_ENABLED, true);
        editableSettings.setFlag(CaptureKeys.TOUCH_CAPTURE, true);
        editableSettings.setFlag(CaptureKeys.ZSL_ENABLED, true);
        // Follows SabreZoom instead of a constant, unlike isOnePlus2019, which sets it true.
        editableSettings.setFlag(CaptureKeys.ZOOM_MERGE, SabreZoom);
        editableSettings.setFlag(CaptureKeys.FLASH_ENABLED, true);
        settings.put(CaptureKeys.CAPTURE_MODE, 1);
        // Both HDR+ switches are false here, while the device-specific classes set them true.
        editableSettings.setBoolean(CaptureKeys.HDR_PLUS_ENABLED, false);
        editableSettings.setBoolean(CaptureKeys.HDR_PLUS_ENHANCED, false);
        editableSettings.setEnabled(CaptureKeys.TIMER_ENABLED, true);
        editableSettings.setBoolean(CaptureKeys.GRID_ENABLED, true);
        editableSettings.setEnabled(CaptureKeys.LEVEL_ENABLED, true);
        editableSettings.setEnabled(CaptureKeys.MIRROR_ENABLED, true);
        editableSettings.setEnabled(CaptureKeys.LOCATION_ENABLED, true);
        editableSettings.setEnabled(CaptureKeys.STABILIZATION, true);
        editableSettings.setEnabled(CaptureKeys.FACE_DETECTION, true);
        editableSettings.setFlag(CaptureKeys.SOUND_ENABLED, true);
        // Stored as given; isAsus2019 puts 4096 for the same key.
        settings.put(CaptureKeys.FRAME_BUFFER_SIZE, -1);
        editableSettings.setFloat(GyroKeys.TILT_ANGLE, 45.0f);
        editableSettings.setFlag(GyroKeys.GYRO_ENABLED, true);
        editableSettings.setEnabled(GyroKeys.MOTION_CHECK, true);
        editableSettings.setFlag(GyroKeys.SHAKE_DETECTION, true);
        // AE lock is on here but off in both device-specific classes.
        editableSettings.setEnabled(AutoExposureKeys.AE_LOCK, true);
        editableSettings.setBoolean(AutoExposureKeys.AE_ANTIBANDING, true);
        editableSettings.setFlag(AutoExposureKeys.AE_METERING, true);
        editableSettings.setEnabled(AutoExposureKeys.AE_COMPENSATION, false);
        editableSettings.setEnabled(AutoExposureKeys.AE_BRACKETING, true);
        editableSettings.setEnabled(AutoExposureKeys.AE_PRECAPTURE, false);
        editableSettings.setFlag(DebugKeys.VERBOSE_LOGGING, false);
        // Same flag as ZOOM_MERGE above, so changing one without the other splits the pair.
        editableSettings.setEnabled(ModeKeys.SUPER_RES_ZOOM, SabreZoom);
        editableSettings.setEnabled(ModeKeys.NIGHT_MODE, true);
        editableSettings.setEnabled(ModeKeys.PORTRAIT_MODE, true);
        editableSettings.setEnabled(ModeKeys.PANORAMA_MODE, true);
        editableSettings.setEnabled(ModeKeys.PHOTO_SPHERE_MODE, true);
        editableSettings.setEnabled(ModeKeys.LENS_MODE, false);
        // ModeKeys.main is switched on only in this class.
        editableSettings.setEnabled(ModeKeys.main, true);
        editableSettings.setEnabled(ModeKeys.SLOW_MOTION_MODE, true);
        editableSettings.setEnabled(ModeKeys.TIME_LAPSE_MODE, true);
        editableSettings.setEnabled(ModeKeys.VIDEO_MODE, true);
        // Min and max frames are both 10.
        settings.put(ModeKeys.MIN_FRAMES, 10);
        settings.put(ModeKeys.MAX_FRAMES, 10);
        editableSettings.setEnabled(ModeKeys.MOTION_PHOTO, true);
        editableSettings.setEnabled(ModeKeys.SMART_BURST, true);
        editableSettings.setFlag(ModeKeys.TOP_SHOT, true);
        editableSettings.setFlag(ModeKeys.AUTO_HDR, true);
        editableSettings.setFlag(ModeKeys.SCENE_DETECTION, true);
        editableSettings.setFlag(ModeKeys.ASTRO_MODE, true);
        editableSettings.setFlag(ModeKeys.LONG_EXPOSURE, true);
        // Front and back counts are -1 while night mode keeps a fixed 5 below.
        settings.put(ModeKeys.FRONT_FRAME_COUNT, -1);
        settings.put(ModeKeys.BACK_FRAME_COUNT, -1);
        settings.put(ModeKeys.NIGHT_FRAME_COUNT, 5);
        editableSettings.setEnabled(ModeKeys.PLAYGROUND_MODE, true);
        editableSettings.setBoolean(FaceKeys.FACE_RETOUCH, false);
        // Exposure min stays below max: 24030000 against 30096400.
        editableSettings.setFloat(ExposureTimeKeys.MIN_EXPOSURE_TIME, 24030000.0f);
        editableSettings.setFloat(ExposureTimeKeys.MAX_EXPOSURE_TIME, 30096400.0f);
        editableSettings.setFloat(VideoKeys.VIDEO_SCALE_X, 1.0f);
        editableSettings.setFloat(VideoKeys.VIDEO_SCALE_Y, 1.0f);
        editableSettings.setEnabled(VideoKeys.VIDEO_STABILIZATION, true);
        editableSettings.setEnabled(VideoKeys.VIDEO_HDR, true);
        editableSettings.setEnabled(PortraitKeys.PORTRAIT_BLUR, false);
        editableSettings.setEnabled(UiKeys.SHOW_SETTINGS, true);
        // Noise reduction is on here but off in isAsus2019.
        editableSettings.setFlag(ProcessingKeys.NOISE_REDUCTION, true);
        editableSettings.setEnabled(SaveKeys.SAVE_JPEG, true);
        editableSettings.setFlag(SaveKeys.SAVE_METADATA, true);
        // Depth saving is set only in this class, and is off.
        editableSettings.setFlag(SaveKeys.SAVE_DEPTH, false);
    }
}
