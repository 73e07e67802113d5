/*
 * Robolectric tests for the pixel-binning toggle button that the started host activity exposes
 * through a static field. They flip the button and read back the preferences, the raw size mapping
 * and the background. They also click it under busy and restart settings and check its visibility.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.android.apps.camera.legacy.app.activity.main.CameraActivity;
import com.google.android.apps.camera.processing.ProcessingService;

import host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import unnamed.Size2;

@RunWith(RobolectricTestRunner.class)
public class ButtonPixelBinningTest {
    private ButtonPixelBinning button;

    @Before
    public void setUp() {
        // The busy flag is static, so it is cleared before each start.
        ProcessingService.isProcessing = false;
        Host.start();
        button = ButtonPixelBinning.app;
    }

    private static String size(Size2 size) {
        return size.width + "x" + size.height;
    }

    @Test
    public void toggleSavesTheStateAndPictureSizes() {
        // Flipping from the starting state switches binning on, since the stored value becomes 1.
        button.setChecked(!button.isChecked());
        assertEquals("1", Host.pref("pref_pixel_binning_key"));
        assertEquals("4000x3000", Host.pref("pref_camera_picturesize_back_key"));
        assertEquals("8000x6000", Host.pref("blacklisted_resolutions_front"));
        // While binning is on, GcamRaw halves 8000x6000 to 4000x3000, and a width of 7999 passes
        // through Forty8Strip unchanged.
        assertEquals("4000x3000", size(ButtonPixelBinning.GcamRaw(Size2.of(8000, 6000))));
        assertEquals(7999, ButtonPixelBinning.Forty8Strip(7999));
        assertEquals(R.drawable.abc_1_button_pixelbinning_off, shadowOf(button.getBackground()).getCreatedFromResId());

        button.setChecked(!button.isChecked());
        assertEquals("0", Host.pref("pref_pixel_binning_key"));
        assertEquals("", Host.pref("blacklisted_resolutions_back"));
        assertEquals("8000x6000", size(ButtonPixelBinning.GcamRaw(Size2.of(8000, 6000))));
        // Turning binning off logs the restored size, so the first message under this tag ends
        // with 8000x6000.
        assertTrue(ShadowLog.getLogsForTag("CamModLog").get(0).msg.endsWith("8000x6000"));
    }

    @Test
    public void clickRestartsUnlessRestartIsOffOrTheHostIsBusy() {
        // Host.restart runs the click and returns the intent it caused, which must target the
        // camera activity.
        Intent restart = Host.restart(button::performClick);
        assertEquals(CameraActivity.class.getName(), restart.getComponent().getClassName());

        ProcessingService.isProcessing = true;
        button.performClick();
        assertEquals(button.getContext().getString(R.string.camera_is_busy_error), ShadowToast.getTextOfLatestToast());

        ProcessingService.isProcessing = false;
        Host.pref("pref_use_restart_key", "1");
        ShadowToast.reset();
        button.performClick();
        // With this preference set and the host idle, a click shows no toast.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void shownOnlyOnA2019Device() {
        // Robolectric's own Build is no 2019 48 MP device, so the host's GONE stays.
        assertEquals(View.GONE, button.getVisibility());
    }
}
