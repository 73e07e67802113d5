/*
 * Writes the override set for one device group into the given options: frame and exposure limits,
 * a broad capture and lens feature set, five-frame counts for front, back and night, and a full
 * set of video switches. Photo modes beyond night and super-resolution zoom (portrait, panorama,
 * sphere, lens, slow motion, time-lapse, video) are switched off, while video keys such as 4K and
 * 60 fps are on. The burst total is the only value derived from input, read from characteristics.
 */
package com;

import unnamed.AutoExposureKeys;
import unnamed.BurstKeys;
import unnamed.CameraOptions;
import unnamed.CaptureKeys;
import unnamed.DebugKeys;
import unnamed.ExposureTimeKeys;
import unnamed.FaceKeys;
import unnamed.FrameTimeKeys;
import unnamed.GyroKeys;
import unnamed.LensKeys;
import unnamed.ModeKeys;
import unnamed.MutableCameraOptions;
import unnamed.OptionReader;
import unnamed.PortraitKeys;
import unnamed.ProcessingKeys;
import unnamed.SaveKeys;
import unnamed.UiKeys;
import unnamed.VideoKeys;

/**
 * Stateless holder of one static method.
 */
public final class isOnePlus2019 {

    /**
     * cam2ApiOptions must be a MutableCameraOptions or the cast throws before anything is set;
     * setters and put both write to that one object.
     */
    public static void overrideDefaults(CameraOptions cam2ApiOptions, OptionReader characteristics) {
        MutableCameraOptions options = (MutableCameraOptions) cam2ApiOptions;
        options.setFloat(FrameTimeKeys.MIN_FRAME_TIME, 21627000.0f);
        options.setFloat(FrameTimeKeys.MAX_FRAME_TIME, 24077120.0f);
        options.setFlag(CaptureKeys.TOUCH_CAPTURE, true);
        options.setFlag(CaptureKeys.RAW_ENABLED, true);
        options.setFlag(CaptureKeys.ZSL_ENABLED, true);
        // Zoom merge is always on here, not tied to the device check isDefaults uses.
        options.setFlag(CaptureKeys.ZOOM_MERGE, true);
        options.setFlag(CaptureKeys.FLASH_ENABLED, true);
        cam2ApiOptions.put(CaptureKeys.CAPTURE_MODE, 1);
        options.setBoolean(CaptureKeys.HDR_PLUS_ENABLED, true);
        options.setBoolean(CaptureKeys.HDR_PLUS_ENHANCED, true);
        options.setEnabled(CaptureKeys.TIMER_ENABLED, true);
        options.setBoolean(CaptureKeys.GRID_ENABLED, true);
        options.setEnabled(CaptureKeys.LEVEL_ENABLED, true);
        options.setEnabled(CaptureKeys.MIRROR_ENABLED, true);
        options.setEnabled(CaptureKeys.LOCATION_ENABLED, true);
        options.setEnabled(CaptureKeys.STABILIZATION, true);
        options.setEnabled(CaptureKeys.FACE_DETECTION, true);
        options.setFlag(CaptureKeys.SOUND_ENABLED, true);
        cam2ApiOptions.put(CaptureKeys.FRAME_BUFFER_SIZE, -1);
        options.setFloat(GyroKeys.TILT_ANGLE, 45.0f);
        options.setFlag(GyroKeys.GYRO_ENABLED, true);
        options.setEnabled(GyroKeys.MOTION_CHECK, true);
        options.setFlag(GyroKeys.SHAKE_DETECTION, true);
        // AE lock off and precapture on: the reverse of isDefaults for both.
        options.setEnabled(AutoExposureKeys.AE_LOCK, false);
        options.setBoolean(AutoExposureKeys.AE_ANTIBANDING, true);
        options.setFlag(AutoExposureKeys.AE_METERING, true);
        options.setEnabled(AutoExposureKeys.AE_COMPENSATION, false);
        options.setEnabled(AutoExposureKeys.AE_BRACKETING, true);
        options.setEnabled(AutoExposureKeys.AE_PRECAPTURE, true);
        options.setFlag(DebugKeys.VERBOSE_LOGGING, false);
        options.setEnabled(ModeKeys.SUPER_RES_ZOOM, true);
        options.setEnabled(ModeKeys.NIGHT_MODE, true);
        // Portrait mode is off even though PORTRAIT_DEPTH and PORTRAIT_FRONT are set true further
        // down.
        options.setEnabled(ModeKeys.PORTRAIT_MODE, false);
        options.setEnabled(ModeKeys.PANORAMA_MODE, false);
        options.setEnabled(ModeKeys.PHOTO_SPHERE_MODE, false);
        options.setEnabled(ModeKeys.LENS_MODE, false);
        options.setEnabled(ModeKeys.SLOW_MOTION_MODE, false);
        options.setEnabled(ModeKeys.TIME_LAPSE_MODE, false);
        options.setEnabled(ModeKeys.VIDEO_MODE, false);
        cam2ApiOptions.put(ModeKeys.MIN_FRAMES, 10);
        cam2ApiOptions.put(ModeKeys.MAX_FRAMES, 10);
        options.setEnabled(ModeKeys.MOTION_PHOTO, true);
        options.setEnabled(ModeKeys.SMART_BURST, true);
        options.setFlag(ModeKeys.TOP_SHOT, true);
        options.setFlag(ModeKeys.AUTO_HDR, true);
        options.setFlag(ModeKeys.SCENE_DETECTION, true);
        options.setFlag(ModeKeys.ASTRO_MODE, true);
        options.setFlag(ModeKeys.LONG_EXPOSURE, true);
        // Back, night and front all get 5 frames, unlike the 48 and 1 in isAsus2019.
        cam2ApiOptions.put(ModeKeys.BACK_FRAME_COUNT, 5);
        cam2ApiOptions.put(ModeKeys.NIGHT_FRAME_COUNT, 5);
        cam2ApiOptions.put(ModeKeys.FRONT_FRAME_COUNT, 5);
        options.setEnabled(ModeKeys.PLAYGROUND_MODE, true);
        options.setBoolean(FaceKeys.FACE_RETOUCH, false);
        options.setFloat(ExposureTimeKeys.MIN_EXPOSURE_TIME, 24030000.0f);
        options.setFloat(ExposureTimeKeys.MAX_EXPOSURE_TIME, 30096400.0f);
        options.setFlag(ExposureTimeKeys.EXPOSURE_BOOST, true);
        // Lens flags are set only in this class.
        options.setFlag(LensKeys.WIDE_LENS, true);
        options.setFlag(LensKeys.TELE_LENS, true);
        options.setFlag(LensKeys.AUX_LENS, true);
        options.setFlag(LensKeys.LENS_SWITCH, true);
        options.setFlag(LensKeys.LENS_ZOOM, true);
        // Burst is enabled but no BURST_BASE is put here; the total below reads the base from
        // characteristics alone.
        options.setEnabled(BurstKeys.BURST_ENABLED, true);
        // With a base of 5 in characteristics the total is 20; a missing value throws
        // NullPointerException and a non-Integer one ClassCastException, with all earlier options
        // already written.
        cam2ApiOptions.put(BurstKeys.BURST_TOTAL, ((Integer) characteristics.get(BurstKeys.BURST_BASE).getValue()) * 4);
        options.setEnabled(BurstKeys.BURST_PREVIEW, true);
        options.setFloat(VideoKeys.VIDEO_SCALE_X, 1.0f);
        options.setFloat(VideoKeys.VIDEO_SCALE_Y, 1.0f);
        // These video capability flags are set only in this class, even though VIDEO_MODE above is
        // off.
        options.setFlag(VideoKeys.VIDEO_60FPS, true);
        options.setFlag(VideoKeys.VIDEO_4K, true);
        options.setFlag(VideoKeys.VIDEO_SLOW_MOTION, true);
        cam2ApiOptions.put(VideoKeys.VIDEO_FRAME_COUNT, 5);
        options.setEnabled(VideoKeys.VIDEO_STABILIZATION, true);
        // Video flash is the only video key set to false.
        options.setEnabled(VideoKeys.VIDEO_FLASH, false);
        options.setFlag(VideoKeys.VIDEO_TIME_LAPSE, true);
        options.setEnabled(VideoKeys.VIDEO_AUDIO, true);
        options.setEnabled(VideoKeys.VIDEO_HDR, true);
        options.setEnabled(VideoKeys.VIDEO_ZOOM, true);
        options.setEnabled(PortraitKeys.PORTRAIT_BLUR, false);
        options.setFlag(PortraitKeys.PORTRAIT_DEPTH, true);
        options.setFlag(PortraitKeys.PORTRAIT_FRONT, true);
        // Hints are hidden and settings shown; SHOW_HINTS is set only here.
        options.setEnabled(UiKeys.SHOW_HINTS, false);
        options.setEnabled(UiKeys.SHOW_SETTINGS, true);
        // Noise reduction is on, as in isDefaults and unlike isAsus2019.
        options.setFlag(ProcessingKeys.NOISE_REDUCTION, true);
        options.setEnabled(SaveKeys.SAVE_JPEG, true);
        options.setFlag(SaveKeys.SAVE_METADATA, true);
    }
}
