/*
 * Robolectric tests for the lens-switch buttons in the camera activity, run under the 2019 device
 * application. Each test sets preferences and clicks a back or front lens button. It then checks
 * the camera id, lens number and switch fields on FixBSG, the stored selection and the button
 * backgrounds. Finally it checks for an in-place reopen, a restart intent or a toast.
 */
package com.lorvaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.FixBSG;
import com.R;
import com.google.android.apps.camera.legacy.app.activity.main.CameraActivity;
import com.google.android.apps.camera.processing.ProcessingService;

import host.Device2019App;
import host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = Device2019App.class)
public class LensButtonsLayoutTest {
    private CameraActivity activity;

    @Before
    public void setUp() {
        // These statics outlive a single activity, so each test zeroes the busy flag, the HDR
        // state, the lens counters and the JPEG quality before starting.
        ProcessingService.x = false;
        FixBSG.sHdr_process = 0;
        LensButtonsLayout.sCamSWicon = 0;
        LensButtonsLayout.sDefMode = 0;
        FixBSG.CameraSwitch = FixBSG.sAuxBackCameraID = FixBSG.sAuxBackCameraNum = FixBSG.sJPGQuality = 0;
        FixBSG.sFrontCameraid = FixBSG.sFrontCameraNum = 0;
        Host.pref("aux_key", "3");
        activity = Host.start();
    }

    private Button button(int id) {
        return activity.findViewById(id);
    }

    private static int background(Button button) {
        // Backgrounds are plain colour drawables: the selected button is opaque white and the
        // others are white at 0x22 alpha.
        return ((ColorDrawable) button.getBackground()).getColor();
    }

    @Test
    public void tapOnAux1SwitchesInPlaceWhenRestartsAreDisabled() {
        Host.pref("pref_disable_restart_key", "1");
        button(R.id.button_aux1).performClick();

        // Aux button n stores n as the selection, id n + 1 and lens number n - 1, so aux1 gives 2
        // and 0 and aux3 gives 4 and 2.
        assertEquals("1", Host.pref("pref_select_backcam_key"));
        assertEquals(1, FixBSG.CameraSwitch);
        assertEquals(2, FixBSG.sAuxBackCameraID);
        assertEquals(0, FixBSG.sAuxBackCameraNum);
        assertEquals(0xFFFFFFFF, background(button(R.id.button_aux1)));
        assertEquals(0x22FFFFFF, background(button(R.id.button_main)));
        // b_3 re-opens the camera in place.
        shadowOf(Looper.getMainLooper()).idle();
        // Idling the main looper runs the posted reopen, after which this activity is destroyed.
        assertTrue(activity.isDestroyed());
    }

    @Test
    public void tapOnAux3RestartsTheCameraActivity() {
        LensButtonsLayout.sDefMode = 3;
        // Host.restart clicks and captures the intent that the click starts.
        Intent restart = Host.restart(button(R.id.button_aux3)::performClick);

        assertEquals(CameraActivity.class.getName(), restart.getComponent().getClassName());
        // The restart clears the task and starts a fresh one.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, restart.getFlags());
        assertEquals("3", Host.pref("pref_select_backcam_key"));
        assertEquals(4, FixBSG.sAuxBackCameraID);
        assertEquals(2, FixBSG.sAuxBackCameraNum);
        // The default mode set before the tap is stored as the mode preference.
        assertEquals("3", Host.pref("pref_defmode_key"));
    }

    @Test
    public void busyHostGetsTheToastInsteadOfARestart() {
        ProcessingService.x = true;
        // While the host is busy, the tap shows the last-shot toast with the power-off icon
        // instead of restarting.
        button(R.id.button_aux2).performClick();

        assertEquals(activity.getString(R.string.lastshot), ShadowToast.getTextOfLatestToast());
        LinearLayout view = (LinearLayout) ShadowToast.getLatestToast().getView();
        assertEquals(R.drawable.power_off, shadowOf(((ImageView) view.getChildAt(0)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void cameraIdsFromTheMenuWhenIdChangeIsEnabled() {
        Host.pref("pref_disable_restart_key", "1");
        Host.pref("pref_enabled_cameraid_change_key", "1");
        Host.pref("pref_back_cameraid_2ndaux_key", "0");
        button(R.id.button_aux2).performClick();
        // A menu id of 0 becomes id 1 with CameraSwitch 0, as for the main lens.
        assertEquals(1, FixBSG.sAuxBackCameraID);
        assertEquals(0, FixBSG.CameraSwitch);
    }

    @Test
    public void frontLensSwitchesInPlaceOrWaitsForHdrProcessing() {
        FixBSG.sFrontLens = 0;
        Host.pref("pref_disable_restart_key", "1");
        Host.pref("pref_qjpg_key", "90");
        button(R.id.button_frontaux1).performClick();
        assertEquals("1", Host.pref("pref_select_frontcam_key"));
        assertEquals(4, FixBSG.sFrontCameraid);
        // The front aux1 button gives id 4 and lens number 1.
        assertEquals(1, FixBSG.sFrontCameraNum);
        // UpdateParamCam re-read the parameters.
        assertEquals(90, FixBSG.sJPGQuality);

        Host.pref("pref_disable_restart_key", "0");
        FixBSG.sHdr_process = 1;
        button(R.id.button_frontmain).performClick();
        assertEquals("5", Host.pref("pref_defmode_key"));
        // With HDR processing pending, a front-main tap stores mode 5, asks for the HDR setting by
        // toast and sets AuxBackground.
        assertEquals(activity.getString(R.string.hdr_settings_effort_need), ShadowToast.getTextOfLatestToast());
        assertEquals(true, LensButtonsLayout.AuxBackground);
    }

    @Test
    public void repeatedTapOnTheCurrentLensOnlyHighlightsIt() {
        Host.pref("pref_repeated_taps_key", "1");
        Host.pref("pref_select_backcam_key", "1");
        FixBSG.CameraSwitch = 7;
        button(R.id.button_aux1).performClick();
        // Tapping the lens that is already selected leaves CameraSwitch at 7 and only updates the
        // highlight.
        assertEquals(7, FixBSG.CameraSwitch);
        assertEquals(0xFFFFFFFF, background(button(R.id.button_aux1)));
    }
}
