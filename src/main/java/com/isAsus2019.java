/*
 * Writes one fixed set of camera option overrides into the options object it is given: frame and
 * exposure time limits, capture and mode switches, frame counts, burst sizes, and video and save
 * settings. The only value derived from input is the burst total, taken from the characteristics
 * reader; everything else is constant. Compared with isDefaults it fixes a 4096 frame buffer and
 * front and back frame counts of 1 and 48, and it switches off the portrait, panorama, sphere,
 * slow-motion, time-lapse and video modes.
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
import unnamed.ModeKeys;
import unnamed.MutableCameraOptions;
import unnamed.OptionReader;
import unnamed.PortraitKeys;
import unnamed.ProcessingKeys;
import unnamed.SaveKeys;
import unnamed.UiKeys;
import unnamed.VideoKeys;

/**
 * Has only a static entry point and holds no state.
 */
public final class isAsus2019 {

    /**
     * cam2ApiOptions must really be a MutableCameraOptions, or the cast throws ClassCastException
     * before anything is written; typed setters go through the cast view and plain put calls
     * through the original reference, both reaching the same object.
     */
    public static void overrideDefaults(CameraOptions cam2ApiOptions, OptionReader characteristics) {
        MutableCameraOptions options = (MutableCameraOptions) cam2ApiOptions;
        // Minimum is kept below the maximum: 21627000 against 24077120.
        options.setFloat(FrameTimeKeys.MIN_FRAME_TIME, 21627000.0f);
        options.setFloat(FrameTimeKeys.MAX_FRAME_TIME, 24077120.0f);
        options.setFlag(CaptureKeys.ZSL_ENABLED, true);
        options.setFlag(CaptureKeys.RAW_ENABLED, true);
        options.setFlag(CaptureKeys.FLASH_ENABLED, true);
        options.setBoolean(CaptureKeys.HDR_PLUS_ENABLED, true);
        options.setBoolean(CaptureKeys.HDR_PLUS_ENHANCED, true);
        options.setEnabled(CaptureKeys.TIMER_ENABLED, true);
        options.setBoolean(CaptureKeys.GRID_ENABLED, true);
        options.setEnabled(CaptureKeys.LEVEL_ENABLED, true);
        options.setEnabled(CaptureKeys.MIRROR_ENABLED, true);
        options.setEnabled(CaptureKeys.LOCATION_ENABLED, true);
        options.setFlag(CaptureKeys.SOUND_ENABLED, true);
        // A fixed size here, whereas isDefaults and isOnePlus2019 store -1.
        cam2ApiOptions.put(CaptureKeys.FRAME_BUFFER_SIZE, 4096);
        // Preview and picture sizes use the same comma-separated WIDTHxHEIGHT string, so both
        // lists stay in step.
        cam2ApiOptions.put(CaptureKeys.PREVIEW_SIZES, "1440x1080,1280x960");
        cam2ApiOptions.put(CaptureKeys.PICTURE_SIZES, "1440x1080,1280x960");
        options.setEnabled(GyroKeys.MOTION_CHECK, true);
        options.setFlag(GyroKeys.SHAKE_DETECTION, true);
        options.setEnabled(AutoExposureKeys.AE_LOCK, false);
        options.setBoolean(AutoExposureKeys.AE_ANTIBANDING, true);
        options.setFlag(AutoExposureKeys.AE_METERING, true);
        options.setEnabled(AutoExposureKeys.AE_COMPENSATION, false);
        options.setEnabled(AutoExposureKeys.AE_BRACKETING, false);
        options.setEnabled(AutoExposureKeys.AE_PRECAPTURE, false);
        options.setFlag(DebugKeys.VERBOSE_LOGGING, false);
        options.setEnabled(ModeKeys.SUPER_RES_ZOOM, true);
        options.setEnabled(ModeKeys.NIGHT_MODE, true);
        options.setEnabled(ModeKeys.PORTRAIT_MODE, false);
        options.setEnabled(ModeKeys.PANORAMA_MODE, false);
        options.setEnabled(ModeKeys.PHOTO_SPHERE_MODE, false);
        options.setEnabled(ModeKeys.LENS_MODE, false);
        options.setEnabled(ModeKeys.SLOW_MOTION_MODE, false);
        options.setEnabled(ModeKeys.TIME_LAPSE_MODE, false);
        options.setEnabled(ModeKeys.VIDEO_MODE, false);
        // Minimum and maximum are both 10, pinning the count to one value.
        cam2ApiOptions.put(ModeKeys.MIN_FRAMES, 10);
        cam2ApiOptions.put(ModeKeys.MAX_FRAMES, 10);
        options.setEnabled(ModeKeys.MOTION_PHOTO, true);
        options.setEnabled(ModeKeys.SMART_BURST, true);
        options.setFlag(ModeKeys.TOP_SHOT, true);
        options.setFlag(ModeKeys.AUTO_HDR, true);
        options.setFlag(ModeKeys.SCENE_DETECTION, true);
        options.setFlag(ModeKeys.ASTRO_MODE, true);
        options.setFlag(ModeKeys.LONG_EXPOSURE, true);
        cam2ApiOptions.put(ModeKeys.FRONT_FRAME_COUNT, 1);
        // Back gets 48 frames and front 1, unlike the -1 stored by isDefaults.
        cam2ApiOptions.put(ModeKeys.BACK_FRAME_COUNT, 48);
        cam2ApiOptions.put(ModeKeys.NIGHT_FRAME_COUNT, 5);
        options.setEnabled(ModeKeys.PLAYGROUND_MODE, true);
        options.setBoolean(FaceKeys.FACE_RETOUCH, false);
        // Exposure bounds keep min below max: 24030000 against 30096400.
        options.setFloat(ExposureTimeKeys.MIN_EXPOSURE_TIME, 24030000.0f);
        options.setFloat(ExposureTimeKeys.MAX_EXPOSURE_TIME, 30096400.0f);
        options.setFlag(ExposureTimeKeys.EXPOSURE_BOOST, true);
        cam2ApiOptions.put(BurstKeys.BURST_LIMIT, 40);
        // The next line reads the base from characteristics, not from this put; with a base of 5
        // there the total is 20.
        cam2ApiOptions.put(BurstKeys.BURST_BASE, 5);
        // A missing value throws NullPointerException and a non-Integer one ClassCastException,
        // after all earlier options have already been written.
        cam2ApiOptions.put(BurstKeys.BURST_TOTAL, ((Integer) characteristics.get(BurstKeys.BURST_BASE).getValue()) * 4);
        options.setFloat(VideoKeys.VIDEO_SCALE_X, 1.0f);
        options.setFloat(VideoKeys.VIDEO_SCALE_Y, 1.0f);
        cam2ApiOptions.put(VideoKeys.VIDEO_FRAME_COUNT, 5);
        options.setEnabled(VideoKeys.VIDEO_STABILIZATION, true);
        options.setEnabled(PortraitKeys.PORTRAIT_BLUR, false);
        options.setEnabled(UiKeys.SHOW_SETTINGS, true);
        options.setFlag(ProcessingKeys.NOISE_REDUCTION, false);
        options.setEnabled(SaveKeys.SAVE_JPEG, true);
        options.setFlag(SaveKeys.SAVE_METADATA, true);
    }
}
