/*
 * Tests the add-on's long-press listeners on a bare View that stands in for a host button: the
 * lens switch (com.custom.switch_), the aux cycle (SwitchTortato) and the two AE-mode dialogs
 * (com.selralor). Each test attaches a listener, sets the preferences it reads, long-presses, and
 * checks the started activity, the saved preferences and the static fields of FixBSG and
 * LensButtonsLayout. A press that ends in System.exit runs inside Host.restart, which traps the
 * exit and returns the started intent. Any other press is called directly, so it must not reach
 * System.exit.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.view.View;

import com.FixBSG;
import com.Flame;
import com.R;
import com.google.android.apps.camera.legacy.app.activity.main.CameraActivity;
import com.google.android.apps.camera.legacy.app.settings.CameraSettingsActivity;
import com.lorvaza.LensButtonsLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import Tortato.SwitchTortato;

@RunWith(RobolectricTestRunner.class)
public class LongPressTest {
    /**
     * A plain View that carries each listener under test. It is built from Host.app(), which also
     * hands the current application to the listener classes.
     */
    private View hostButton;

    @Before
    public void setUp() {
        // These are static fields, so their values would carry over from earlier tests in the same
        // class loader. Each test therefore starts from these values.
        FixBSG.sHdr_process = 0;
        FixBSG.sDisableSwitch = 0;
        LensButtonsLayout.sCamSWicon = 0;
        FixBSG.sFrontLens = 1;
        // The chained assignment sets all three fields to 0.
        FixBSG.CameraSwitch = FixBSG.sAuxBackCameraID = FixBSG.sFrontCameraid = 0;
        hostButton = new View(Host.app());
    }

    @Test
    public void lensSwitchAuxKey0OpensTheHostSettings() {
        // The listener is attached before aux_key is set, so it reads the preference at press time
        // rather than when it is attached.
        com.custom.switch_.setLongClickListener(hostButton);
        Host.pref("aux_key", "0");
        hostButton.performLongClick();
        // With aux_key "0" the press only starts the settings activity and does not exit, so no
        // ExitTrap is needed.
        Intent settings = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals(CameraSettingsActivity.class.getName(), settings.getComponent().getClassName());
    }

    @Test
    public void lensSwitchAuxKey2FlipsTheBackLensBothWays() {
        // Starting the activity runs its onCreate, which sets sFrontLens 1 and Flame.sCam 0 and
        // records the current activity.
        Host.start();
        com.custom.switch_.setLongClickListener(hostButton);
        Host.pref("aux_key", "2");
        Host.pref("pref_disable_restart_key", "1");
        // With pref_disable_restart_key "1" this press returns normally. The first press gives
        // backcam "1", CameraSwitch 1 and sAuxBackCameraID 2. The second press gives backcam "0"
        // and CameraSwitch -1.
        hostButton.performLongClick();
        assertEquals("1", Host.pref("pref_select_backcam_key"));
        assertEquals(1, FixBSG.CameraSwitch);
        assertEquals(2, FixBSG.sAuxBackCameraID);
        hostButton.performLongClick();
        assertEquals("0", Host.pref("pref_select_backcam_key"));
        assertEquals(-1, FixBSG.CameraSwitch);
    }

    @Test
    public void lensSwitchRestartsWithTheKeptModeOrWaitsForHdrProcessing() {
        com.custom.switch_.setLongClickListener(hostButton);
        Host.pref("aux_key", "2");
        Host.pref("pref_keep_preswitch_mode_key", "1");
        LensButtonsLayout.sDefMode = 2;
        // With pref_keep_preswitch_mode_key "1", sDefMode 2 is saved as pref_defmode_key "2"
        // before the restart intent to CameraActivity.
        Intent restart = Host.restart(hostButton::performLongClick);
        assertEquals(CameraActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals("2", Host.pref("pref_defmode_key"));

        // sFrontLens 0 and sHdr_process 1 make this press, which runs outside Host.restart, save
        // the front-lens preferences and set AuxBackground without exiting.
        FixBSG.sFrontLens = 0;
        FixBSG.sHdr_process = 1;
        hostButton.performLongClick();
        assertEquals("1", Host.pref("pref_select_frontcam_key"));
        assertEquals(4, FixBSG.sFrontCameraid);
        // The front lens maps sDefMode 2 to "7".
        assertEquals("7", Host.pref("pref_defmode_key"));
        assertEquals(true, LensButtonsLayout.AuxBackground);
    }

    @Test
    public void lensSwitchAuxKey1FlipsTheAuxCameraIdAndRestarts() {
        com.custom.switch_.setLongClickListener(hostButton);
        Host.pref("aux_key", "1");
        // Only the saved preference is checked; the restart intent is dropped.
        Host.restart(hostButton::performLongClick);
        assertEquals("1", Host.pref("pref_auxbackcameraid_key"));
    }

    @Test
    public void auxCycleStepsAndRestarts() {
        SwitchTortato.setLongClickListener(hostButton);
        // From an unset key, the first press saves "2". Set to "5", the next press wraps to "0".
        Intent restart = Host.restart(hostButton::performLongClick);
        assertEquals(CameraActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals("2", Host.pref("pref_auxbackcamera_key"));
        Host.pref("pref_auxbackcamera_key", "5");
        Host.restart(hostButton::performLongClick);
        assertEquals("0", Host.pref("pref_auxbackcamera_key"));
    }

    @Test
    public void aeModeDialogShowsTheListOfTheOpenCameraAndSavesTheChoice() {
        CameraActivity activity = Host.start();
        // The back camera is open: Flame.sCam 0, and GetLens has set FixBSG.sCam to LENS_FACING_BACK.
        Flame.sCam = 0;
        FixBSG.sCam = CameraCharacteristics.LENS_FACING_BACK;
        // getLatestAlertDialog gives the dialog most recently shown, so each check reads the
        // dialog just opened by the press before it.
        com.selralor.switch_.setLongClickListener(hostButton, activity);
        hostButton.performLongClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.aemode_back_title), shadowOf(dialog).getTitle());
        // The back list has 5 items, and clicking index 2 saves "2" under the back key. The front
        // listener (sw1tch) shows 2 items, and index 1 saves "1" under the front key.
        assertEquals(5, dialog.getListView().getCount());
        shadowOf(dialog).clickOnItem(2);
        assertEquals("2", Host.pref("pref_aemode_back_key"));

        Flame.sCam = 1;
        FixBSG.sCam = CameraCharacteristics.LENS_FACING_FRONT;
        com.selralor.sw1tch.setLongClickListener(hostButton, activity);
        hostButton.performLongClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.aemode_front_title), shadowOf(dialog).getTitle());
        assertEquals(2, dialog.getListView().getCount());
        shadowOf(dialog).clickOnItem(1);
        assertEquals("1", Host.pref("pref_aemode_front_key"));
    }
}
