/*
 * Launches the camera activity on Device2019App, the Xiaomi raphael setup with four cameras, and
 * checks which add-on views it shows. The lens-button row follows aux_key and the
 * pref_enabled_evf_aux* keys. Pixel binning, the AWB toggle and the light-painting switch show or
 * hide on their own. The options store holds the isDefaults values. find is a shared depth-first
 * view search that TogglesTest also uses.
 */
package host;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.ButtonPixelBinning;
import com.R;
import com.custom.abhiawbbutton.ToggleButton;
import com.google.android.apps.camera.legacy.app.activity.main.CameraActivity;
import com.google.android.apps.camera.legacy.app.app.CameraApp;
import com.sytanex.align.AlignZ;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.ModeKeys;

@RunWith(RobolectricTestRunner.class)
@Config(application = Device2019App.class)
public class StartTest {
    @Test
    public void hostShowsTheAddOnViewsAndTheLensRowFollowsItsPreferences() {
        // With aux_key "3", aux2 on and aux3 off, main, aux1 and aux2 show, while aux3 and
        // frontmain are GONE.
        Host.pref("aux_key", "3");
        Host.pref("pref_enabled_evf_aux2", "1");
        Host.pref("pref_enabled_evf_aux3", "0");
        CameraActivity activity = Host.start();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.button_main).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.button_aux1).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.button_aux2).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.button_aux3).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.button_frontmain).getVisibility());
        // A 2019 48 MP device shows pixel binning; the AWB toggle waits for pref_init_awb.
        assertEquals(View.VISIBLE, ButtonPixelBinning.app.getVisibility());
        View root = activity.findViewById(android.R.id.content);
        assertEquals(View.GONE, find(root, ToggleButton.class).getVisibility());
        // The light-painting switch shows with none of its preferences set.
        assertEquals(View.VISIBLE, find(root, AlignZ.class).getVisibility());
        // The device defaults went into the host's options: isDefaults on a 2019 Xiaomi.
        assertEquals(false, CameraApp.sOptions.get(ModeKeys.SUPER_RES_ZOOM).getValue());
    }

    @Test
    public void auxKey1HidesTheLensRowWhateverItsPreferences() {
        // aux_key "1" hides the row even though pref_enabled_evf_aux2 is "1".
        Host.pref("aux_key", "1");
        Host.pref("pref_enabled_evf_aux2", "1");
        CameraActivity activity = Host.start();
        assertEquals(View.GONE, activity.findViewById(R.id.button_main).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.button_aux2).getVisibility());
    }

    /**
     * Depth-first search in pre-order: root is tested before its children, and the first match
     * wins. It returns null when nothing matches, so a caller that dereferences the result fails
     * with a NullPointerException.
     */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
