/*
 * Tests the add-on's switches inside the camera activity. Unlike StartTest it does not set
 * Device2019App as the application. The AWB toggle (ToggleButton) saves its flipped state in
 * pref_awb_enh_key. The sabre toggle (ToggleButton2) keeps its state in the static SelState. Both
 * pick their background from the saved state, and both are GONE while their init preference is
 * "0". The light-painting and astro switches (AlignZ, AlignZ2) set static flags and show a toast.
 * A fresh activity reads those flags back as checked states.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.R;
import com.custom.abhiawbbutton.ToggleButton;
import com.custom.abhiawbbutton.ToggleButton2;
import com.google.android.apps.camera.legacy.app.activity.main.CameraActivity;
import com.sytanex.align.AlignZ;
import com.sytanex.align.AlignZ2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TogglesTest {
    /**
     * Gives the resource id the background drawable was created from. It works only for a
     * background that came from a resource, and throws if there is no background.
     */
    private static int background(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void awbToggleSavesItsFlippedStateAndANewButtonReadsItBack() {
        Host.pref("pref_init_awb", "1");
        Host.pref("pref_awb_enh_key", "0");
        CameraActivity activity = Host.start();
        ToggleButton awb = StartTest.find(activity.findViewById(android.R.id.content), ToggleButton.class);
        // With pref_awb_enh_key "0" the toggle starts on pro_mode_button. Flipping it saves "1"
        // and switches to auto_mode_button, and a new ToggleButton reads "1" back when it is
        // constructed.
        assertEquals(R.drawable.pro_mode_button, background(awb));
        awb.setChecked(!awb.isChecked());
        assertEquals("1", Host.pref("pref_awb_enh_key"));
        assertEquals(R.drawable.auto_mode_button, background(awb));
        assertEquals(R.drawable.auto_mode_button, background(new ToggleButton(activity)));
    }

    @Test
    public void sabreToggleSavesAndReadsOneKey() {
        Host.pref("pref_init_sabre", "1");
        Host.pref("pref_force_sabre_option_available_key", "0");
        CameraActivity activity = Host.start();
        ToggleButton2 sabre = StartTest.find(activity.findViewById(android.R.id.content), ToggleButton2.class);
        assertEquals(View.VISIBLE, sabre.getVisibility());
        sabre.setChecked(!sabre.isChecked());
        ToggleButton2 next = new ToggleButton2(activity);
        assertEquals(R.drawable.on_sabre_button, background(next));
        // SelState is static, so it is shared by every ToggleButton2 and holds its value after
        // this test.
        assertEquals(1, ToggleButton2.SelState);
    }

    @Test
    public void togglesHiddenWhileTheirInitPreferenceIs0() {
        Host.pref("pref_init_sabre", "0");
        CameraActivity activity = Host.start();
        // pref_init_awb is never set in this test, and ToggleButton stays GONE as well.
        assertEquals(View.GONE, new ToggleButton2(activity).getVisibility());
        assertEquals(View.GONE, new ToggleButton(activity).getVisibility());
    }

    @Test
    public void lightPaintingAndAstroSwitchesSetTheirFlagsAndReopenTheCamera() {
        // The flags are static, so they are reset to keep values from earlier tests out.
        AlignZ.AlignZS = 0;
        AlignZ2.AlignZ2S = 0;
        CameraActivity activity = Host.start();
        View root = activity.findViewById(android.R.id.content);
        StartTest.find(root, AlignZ.class).setChecked(true);
        assertEquals(1, AlignZ.AlignZS);
        assertEquals("Light Painting Mode ON", ShadowToast.getTextOfLatestToast());
        StartTest.find(root, AlignZ2.class).setChecked(true);
        assertEquals(1, AlignZ2.AlignZ2S);
        assertEquals("Astrophotography ALWAYS ON", ShadowToast.getTextOfLatestToast());
        // Runs any tasks the switches posted to the main looper before a fresh activity is
        // started.
        shadowOf(Looper.getMainLooper()).idle();
        // The re-opened camera shows the flags as its switches' states; off sets them back to 0.
        CameraActivity reopened = Host.start();
        AlignZ lightPainting = StartTest.find(reopened.findViewById(android.R.id.content), AlignZ.class);
        // AlignZS is still 1, so the new switch starts checked; unchecking it sets the flag back
        // to 0 and toasts OFF.
        assertEquals(true, lightPainting.isChecked());
        lightPainting.setChecked(false);
        assertEquals(0, AlignZ.AlignZS);
        assertEquals("Light Painting Mode OFF", ShadowToast.getTextOfLatestToast());
    }
}
