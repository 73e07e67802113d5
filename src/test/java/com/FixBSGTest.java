/*
 * Robolectric tests for the static capture hooks of FixBSG and Flame, which keep their inputs and
 * results in shared static fields rather than in parameters. Each test sets the desired exposure
 * time, analog gain, digital gain or camera facing, calls a hook and reads the fields back, with
 * shadow camera characteristics and capture results supplying the camera data. In every exposure
 * case, the product of time, analog gain and digital gain in the expected result equals the
 * product in the input. The remaining tests cover frame counts, lens and model lookups, saturation
 * tuning, the frame-number check, preference readers and writers, mode gates and toasts.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureResult;
import android.util.Range;
import android.util.Size;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.libraries.camera.proxy.hardware.camera2.CaptureResultProxy;
import com.google.googlex.gcam.DebugParams;
import com.google.googlex.gcam.Gcam;
import com.google.googlex.gcam.InitParams;
import com.google.googlex.gcam.StaticMetadataVector;
import com.google.googlex.gcam.Tuning;
import com.google.googlex.gcam.hdrplus.MetadataConverter;

import host.Device2019App;
import host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCaptureResult;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import unnamed.gpx;
import unnamed.gpz;
import unnamed.gqa;
import unnamed.jys;
import unnamed.mjz;
import unnamed.ndn;
import unnamed.ooa;
import unnamed.pak;

@RunWith(RobolectricTestRunner.class)
public class FixBSGTest {
    @Before
    public void setUp() {
        // The hooks read these statics, so each test begins from the back camera, photo mode, an
        // iso100 of 1, a shotMaxISO of 16 and a 1000 ms shot limit.
        Host.app();
        FixBSG.sCam = 0;
        Flame.sCam = 0;
        FixBSG.sAstro = 0;
        FixBSG.sMode = jys.PHOTO;
        FixBSG.iso100 = 1;
        FixBSG.shotMaxISO = 16;
        FixBSG.shotMaxTime = 1000;
    }

    private static void desired(float time, float analog, float digital) {
        FixBSG.sGetDesired_exposure_time_ms = time;
        FixBSG.sGetDesired_analog_gain = analog;
        FixBSG.sGetDesired_digital_gain = digital;
    }

    private static void assertDesired(float time, float analog, float digital) {
        // A tolerance of 0.01 absorbs float rounding, as in 4000 / 300 giving 13.33.
        assertEquals(time, FixBSG.sGetDesired_exposure_time_ms, 0.01);
        assertEquals(analog, FixBSG.sGetDesired_analog_gain, 0.01);
        assertEquals(digital, FixBSG.sGetDesired_digital_gain, 0.01);
    }

    private static CameraCharacteristics characteristics(int facing) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, facing);
        // Every camera built here shares the same sensitivity range, analog maximum and 4000x3000
        // pixel array, so facing is the only difference between them.
        shadowOf(characteristics).set(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE, new Range<>(64, 6400));
        shadowOf(characteristics).set(CameraCharacteristics.SENSOR_MAX_ANALOG_SENSITIVITY, 1000);
        shadowOf(characteristics).set(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE, new Size(4000, 3000));
        return characteristics;
    }

    private static CaptureResult result(int iso) {
        CaptureResult result = ShadowCaptureResult.newCaptureResult();
        // Exposure time is in nanoseconds, so this is 10 ms; only the ISO varies between results.
        shadowOf(result).set(CaptureResult.SENSOR_EXPOSURE_TIME, 10_000_000L);
        shadowOf(result).set(CaptureResult.SENSOR_SENSITIVITY, iso);
        shadowOf(result).set(CaptureResult.CONTROL_POST_RAW_SENSITIVITY_BOOST, 100);
        shadowOf(result).set(CaptureResult.LENS_APERTURE, 1.8F);
        return result;
    }

    @Test
    public void fixedTimeIndexSpreadsTheExposureOverGain() {
        desired(50, 4, 1);
        FixBSG.isoTimeParametrs(12);
        // 50 ms at gain 4 makes 200; the fixed time for index 12 is 100 ms, which leaves gain 2.
        assertDesired(100, 2, 1);
        // Less light than the fixed time needs: the time shrinks and gain drops to base.
        desired(50, 1, 1);
        FixBSG.isoTimeParametrs(12);
        assertDesired(50, 1, 1);
        // Past shotMaxISO the rest goes to digital gain.
        desired(100, 40, 1);
        FixBSG.isoTimeFParametrs(16);
        // 100 ms at gain 40 makes 4000, and 2 ms × 16 × 125 makes the same 4000.
        assertDesired(2, 16, 125);
    }

    @Test
    public void isoCapIndexStretchesTimeUpToTheLimit() {
        FixBSG.iso500 = 5;
        desired(100, 10, 1);
        FixBSG.isoTimeParametrs(1);
        // With the gain cap of iso500 at 5, 100 ms at gain 10 becomes 200 ms at gain 5, the same
        // 1000.
        assertDesired(200, 5, 1);
        desired(400, 10, 1);
        FixBSG.isoTimeParametrs(1);
        // 400 ms at gain 10 would need 800 ms at gain 5, but time stops at 300 ms, so gain rises
        // to 4000 / 300, about 13.33.
        assertDesired(300, 13.33F, 1);
        // The back camera is open (Flame.sCam 0); GetLens sets FixBSG.sCam to LENS_FACING_BACK, 1.
        Host.pref("pref_exposure_max_back_key", "4");
        Host.pref("pref_exposure_max_front_key", "1");
        FixBSG.GetLens(new mjz(characteristics(CameraCharacteristics.LENS_FACING_BACK)));
        // The back preference of 4 gives a 630 ms limit; switching Flame.sCam to 1 makes the same
        // call use the front preference of 1, which gives 500 ms.
        assertEquals(630, FixBSG.getLimitMaxTime(), 0.01);
        Flame.sCam = 1;
        assertEquals(500, FixBSG.getLimitMaxTime(), 0.01);
    }

    @Test
    public void minIsoCapsTheShutterTime() throws Exception {
        FixBSG.sGetMaxISO = 16;
        desired(400, 2, 1);
        FixBSG.MinISOParamDesired();
        // Without the quality preference the shutter is left at 400 ms.
        assertDesired(400, 2, 1);
        Host.pref("quality_key", "1");
        FixBSG.MinISOParamDesired();
        // With quality on, time is capped at 100 ms and gain takes the rest: 400 × 2 = 100 × 8.
        assertDesired(100, 8, 1);
        // A long exposure already over the cap is left alone.
        FixBSG.sMode = jys.LONG_EXPOSURE;
        desired(400, 2, 1);
        FixBSG.MinISOParamDesired();
        assertDesired(400, 2, 1);

        Host.pref("pref_exp_key", "50");
        Flame.sNS = 0;
        Flame.sGetMaxISO = 8;
        Flame.sGetDesired_exposure_time_ms = 20;
        Flame.sGetDesired_analog_gain = 4;
        Flame.sGetDesired_digital_gain = 2;
        // Flame's version turns the 160 of 20 ms × 4 × 2 into 5 ms × 8 × 4, which raises both
        // gains.
        Flame.MinISOParamDesired();
        assertEquals(5, Flame.sGetDesired_exposure_time_ms, 0.01);
        assertEquals(8, Flame.sGetDesired_analog_gain, 0.01);
        assertEquals(4, Flame.sGetDesired_digital_gain, 0.01);
    }

    @Test
    public void captureHooksReadTheCameraAndItsResult() throws Exception {
        mjz back = new mjz(characteristics(CameraCharacteristics.LENS_FACING_BACK));
        // The camera and the ISO 800 result are the same, but turning the quality preference on
        // lowers the frame count from 11 to 8.
        assertEquals(11, FixBSG.CalcFrames(back, new ndn(result(800))));
        Host.pref("quality_key", "1");
        assertEquals(8, FixBSG.CalcFrames(back, new ndn(result(800))));

        FixBSG.GetBrightnessScore(new CaptureResultProxy(result(100)));
        assertEquals(5972, FixBSG.sBrightnessScore, 1);

        FixBSG.GetLens(back);
        // GetLens sets FixBSG.sCam from the facing and also fills sGetMaxISO and sLensBlurMPB from
        // the same characteristics.
        assertEquals(15, FixBSG.sGetMaxISO, 0);
        assertEquals(12, FixBSG.sLensBlurMPB);

        Host.pref("pref_model_b_key", "6");
        // The model and device strings are picked by the back and front model preferences, which
        // are 6 and 9 here.
        FixBSG.getInputModel(back);
        assertEquals("Pixel 3", FixBSG.sGetModel);
        Host.pref("pref_model_f_key", "9");
        Flame.getInputModel(new unnamed.CameraProperties(characteristics(CameraCharacteristics.LENS_FACING_FRONT)));
        assertEquals("coral", Flame.sGetDevice);

        CameraManager manager = Host.app().getSystemService(CameraManager.class);
        shadowOf(manager).addCamera("0", characteristics(CameraCharacteristics.LENS_FACING_BACK));
        shadowOf(manager).addCamera("1", characteristics(CameraCharacteristics.LENS_FACING_FRONT));
        FixBSG.sCam = CameraCharacteristics.LENS_FACING_FRONT;
        // With two cameras registered, the id whose facing matches sCam, the front one here, is
        // stored.
        FixBSG.FIX_LOGICAL_MULTI_CAMERA_ACTIVE_PHYSICAL_ID(manager);
        assertEquals("1", FixBSG.sFIX_LOGICAL_MULTI_CAMERA_ACTIVE_PHYSICAL_ID);

        // The expected 72 and 32 each lie halfway between their inputs, 80 and 0, and 64, at a
        // strength of 50.
        float[] corrected = FixBSG.getCorrectionDBL(50, new float[] {80, 80, 64, 0});
        assertEquals(72, corrected[0], 0.001);
        assertEquals(32, corrected[3], 0.001);

        // invertedAux decides which of the tele and wide fields AuxLens fills with 3.
        pak.b.invertedAux = true;
        FixBSG.AuxLens();
        assertEquals(3, FixBSG.sAuxTele);
        pak.b.invertedAux = false;
        FixBSG.AuxLens();
        assertEquals(3, FixBSG.sAuxWide);
    }

    @Test
    public void whatActiveMapsTheHostOptions() {
        // Each option and value pair is turned into one flag: AWB on gives 1, AWB off gives -1,
        // this astro value leaves 0, and 60 fps gives 1.
        FixBSG.WhatActive(new gpx(gpz.GOOGLE_AWB), gqa.GOOGLE_AWB_ON);
        assertEquals(1, FixBSG.sGAWB);
        FixBSG.WhatActive(new gpx(gpz.GOOGLE_AWB), gqa.GOOGLE_AWB_OFF);
        assertEquals(-1, FixBSG.sGAWB);
        FixBSG.WhatActive(new gpx(gpz.ASTRO), gqa.ASTROAT);
        assertEquals(0, FixBSG.sAstro);
        FixBSG.WhatActive(new gpx(gpz.FPS), gqa.FPS_60);
        assertEquals(1, FixBSG.sFPS);
    }

    @Test
    public void saturationInTenthsAndSixteenths() throws Exception {
        StaticMetadataVector cameras = new StaticMetadataVector();
        FixBSG.sAuxBack = new mjz(characteristics(CameraCharacteristics.LENS_FACING_BACK));
        FixBSG.sAuxFront = new mjz(characteristics(CameraCharacteristics.LENS_FACING_FRONT));
        cameras.add(MetadataConverter.convertToGcamStaticMetadata(FixBSG.sAuxBack));
        Gcam gcam = Gcam.Create(new InitParams(), cameras, null);
        FixBSG.sAuxParams = null;
        // Without aux parameters the same Gcam comes back; with them a new one is built that holds
        // the back camera and then the front one.
        assertSame(gcam, FixBSG.UpdateCameras(gcam));
        FixBSG.sAuxParams = new DebugParams();
        gcam = FixBSG.UpdateCameras(gcam);
        assertEquals(CameraCharacteristics.LENS_FACING_BACK, gcam.staticMetadata.get(0).facing);
        assertEquals(CameraCharacteristics.LENS_FACING_FRONT, gcam.staticMetadata.get(1).facing);

        Host.pref("sat_key", "1");
        FixBSG.setSAT(gcam, 0);
        // With sat_key on, camera 1's highlight saturation becomes 0.7.
        assertEquals(0.7F, gcam.b(1).GetColorSatAdj().highlight_saturation, 0.001);

        Tuning tuning = new Tuning();
        Host.pref("pref_hsat_f_key", "12");
        FixBSG.setSat(tuning, 1);
        // The highlight preference is in tenths, so 12 gives 1.2, and shadow saturation stays at
        // 1.0 until its own preference is set.
        assertEquals(1.2F, tuning.GetColorSatAdj().highlight_saturation, 0.001);
        assertEquals(1.0F, tuning.GetColorSatAdj().shadow_saturation, 0.001);
        Host.pref("pref_ssat_f_key", "8");
        FixBSG.setSat(tuning, 1);
        // The shadow preference is in sixteenths, so 8 gives 0.5.
        assertEquals(0.5F, tuning.GetColorSatAdj().shadow_saturation, 0.001);
        Host.pref("pref_monochrome_key", "1");
        FixBSG.setSat(tuning, 1);
        // Monochrome drops highlight saturation to 0 whatever the stored preference is.
        assertEquals(0, tuning.GetColorSatAdj().highlight_saturation, 0.001);
    }

    @Test
    public void frameNumberComesBackUnchangedWithoutASigner() {
        FixBSG.KeeperCheck();
        // Under the default test application, KeeperCheck leaves frame number 100 as it is.
        assertEquals(100, FixBSG.CheckFrameNumber(100));
    }

    @Test
    @Config(application = Device2019App.class)
    public void frameNumberOffsetUnderTheStartBecauseTheSignerIsNotTheExpectedOne() {
        Host.start();
        // The offset is the distance between the value derived from the upper-cased signer and
        // MGC_PROFITMEDIA_ELEMENT, with the sign test done on its int cast.
        long difference = ooa.a().a(Device2019App.SIGNER.toUpperCase(Locale.ROOT)).c() - FixBSG.MGC_PROFITMEDIA_ELEMENT;
        long expected = 100 - ((int) difference < 0 ? -difference : difference);
        assertNotEquals(100, expected);
        // CheckFrameNumber must subtract that distance from 100.
        assertEquals(expected, FixBSG.CheckFrameNumber(100));
    }

    @Test
    public void settingsReadersAndWriters() throws Exception {
        // A missing key reads as 0 from both menu readers but as -1 from the saturation reader.
        assertEquals(0, FixBSG.MenuValue("absent"));
        assertEquals(-1, FixBSG.MenuValueSat("absent"));
        assertEquals(0, Flame.MenuValue("absent"));
        FixBSG.setMenuValue("pref_x", "abc");
        // A stored value that is not a number makes MenuValue throw instead of falling back to 0.
        assertThrows(NumberFormatException.class, () -> FixBSG.MenuValue("pref_x"));
        assertEquals(95, FixBSG.getJPGQuality());
        FixBSG.setValue("pref_qjpg_key", 101);
        // 101 is stored, but JPEG quality still reads 95; 90 written through Flame is then read
        // back by FixBSG, so both classes write to the same store.
        assertEquals(95, FixBSG.getJPGQuality());
        Flame.setValue("pref_qjpg_key", 90);
        assertEquals(90, FixBSG.getJPGQuality());
        Flame.getJPGQuality();
        assertEquals(90, Flame.sJPGQuality);
        assertEquals(4, FixBSG.getQuality());
        FixBSG.setMenuValue("pref_zoom_max", "3");
        FixBSG.UpdateParam();
        // UpdateParam turns a stored zoom maximum of 3 into 4.5.
        assertEquals(4.5F, FixBSG.sZoom, 0);
        Tortato.TortatoHelper.setMenuValueBSG("pref_auxbackcamera_key", "3");
        assertEquals(3, Tortato.TortatoHelper.MenuValueBSG("pref_auxbackcamera_key"));
    }

    @Test
    public void modeGatesFollowTheHostFlags() {
        FixBSG.sNSOn = 0;
        FixBSG.sPortraitMode = 0;
        FixBSG.sCameraMode = 0;
        Flame.sCam = 0;
        FixBSG.sVideoMode = 0;
        // With every mode flag at 0 on the main camera, both sliders and Sabre are enabled.
        assertEquals(1, FixBSG.Slider());
        assertEquals(1, FixBSG.Sliderns());
        assertEquals(1, FixBSG.setSabre(0));
        FixBSG.sPSphere = 0;
        FixBSG.sLensBlur = 0;
        FixBSG.sShareImageVideo = 0;
        FixBSG.sMoreModes = 0;
        FixBSG.sPanoramaMode = 0;
        FixBSG.sSlowMotionMode = 0;
        FixBSG.sTimeLapsMode = 0;
        assertEquals(0, FixBSG.auxtog());
        FixBSG.sVideoMode = 1;
        // auxtog turns on when video mode does, while the other listed modes stay off.
        assertEquals(1, FixBSG.auxtog());
        Host.pref("pref_auxbackcamera_key", "2");
        // An aux back camera preference of 2 turns Sabre off.
        assertEquals(0, FixBSG.setSabre(0));
    }

    @Test
    public void toastsCarryTheirIcon() throws Exception {
        FixBSG.Toast(R.string.lastshot);
        LinearLayout view = (LinearLayout) ShadowToast.getLatestToast().getView();
        // The toast view is a LinearLayout whose first child shows the icon that each class uses.
        assertEquals(R.drawable.power_pixel, shadowOf(((ImageView) view.getChildAt(0)).getDrawable()).getCreatedFromResId());
        Flame.Toast(R.string.camera_is_busy_error);
        view = (LinearLayout) ShadowToast.getLatestToast().getView();
        assertEquals(R.drawable.flame_toast_icon, shadowOf(((ImageView) view.getChildAt(0)).getDrawable()).getCreatedFromResId());
        assertEquals("The camera is busy, try again shortly", ShadowToast.getTextOfLatestToast());
        FixBSG.showT("saved");
        assertEquals("saved", ShadowToast.getTextOfLatestToast());
    }
}
