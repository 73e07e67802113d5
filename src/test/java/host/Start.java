// The start: the stand-in host app launches on the stand-in device and its camera activity shows
// the add-on's views. Run with: mvn -q test -Dtest=host.Start
package host;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.camera.legacy.app.activity.main.CameraActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Device2019App.class)
public class Start {
    @Test
    public void start() {
        // As a user would set them on the host's settings screen: the lens-button row and both
        // toggles on.
        Host.pref("aux_key", "3");
        Host.pref("pref_enabled_evf_aux2", "1");
        Host.pref("pref_enabled_evf_aux3", "1");
        Host.pref("pref_init_awb", "1");
        Host.pref("pref_init_sabre", "1");
        CameraActivity activity = Host.start();
        print((ViewGroup) activity.findViewById(android.R.id.content), "");
    }

    private static void print(ViewGroup group, String indent) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            String name = view.getId() == View.NO_ID ? "" : " " + view.getResources().getResourceEntryName(view.getId());
            String text = view instanceof android.widget.TextView ? " \"" + ((android.widget.TextView) view).getText() + "\"" : "";
            System.out.println(indent + view.getClass().getName() + name + text
                    + (view.getVisibility() == View.VISIBLE ? " visible" : " hidden"));
            if (view instanceof ViewGroup) {
                print((ViewGroup) view, indent + "  ");
            }
        }
    }
}
