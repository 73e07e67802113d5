// Test helper: the host's part in a test, as its settings screen and its own code would do it.
package host;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.google.android.apps.camera.legacy.app.activity.main.CameraActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

public class Host {
    /**
     * The add-on's long-press classes keep the application they found at class load; Robolectric
     * makes a new one for every test in the same class loader, so each test hands them its own.
     */
    public static Application app() {
        Application app = RuntimeEnvironment.getApplication();
        ReflectionHelpers.setStaticField(com.custom.switch_.class, "app_context", app);
        ReflectionHelpers.setStaticField(Tortato.SwitchTortato.class, "app_context", app);
        return app;
    }

    public static void pref(String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putString(key, value).commit();
    }

    public static String pref(String key) {
        return PreferenceManager.getDefaultSharedPreferences(app()).getString(key, null);
    }

    public static CameraActivity start() {
        app();
        return Robolectric.setupActivity(CameraActivity.class);
    }

    /** Runs a restart, which ends in System.exit, and gives the activity it started. */
    public static Intent restart(Runnable action) {
        ExitTrap.install();
        try {
            action.run();
            throw new AssertionError("no restart");
        } catch (ExitTrap.Exit expected) {
            return shadowOf(app()).getNextStartedActivity();
        } finally {
            System.setSecurityManager(null);
        }
    }
}
