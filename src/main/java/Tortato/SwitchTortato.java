/*
 * Installs a long-press handler that moves the integer stored under pref_auxbackcamera_key to its
 * next value, relaunches CameraActivity in a fresh task and ends the current process. The context
 * for that launch comes from the framework's current application, found by reflection when the
 * class is initialised.
 */
package Tortato;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.apps.camera.legacy.app.activity.main.CameraActivity;
import com.google.android.apps.camera.legacy.app.app.CameraApp;

public class SwitchTortato {

    /**
     * While this stays null, getContext falls back to INSTANCE's application context.
     */
    static Context app_context = null;
    static final Application INSTANCE;
    static {
        try {
            // AssertionError is an Error, so it leaves class initialisation unwrapped and later
            // uses of the class fail with NoClassDefFoundError.
            INSTANCE = (Application) Class
                    .forName("android.app.ActivityThread")
                    .getDeclaredMethod("currentApplication").invoke(null);
        } catch (Throwable cause) {
            // Fail hard if the current application cannot be resolved
            throw new AssertionError(cause);
        }
    }

    public static Context getContext() {
        return app_context == null ? INSTANCE.getApplicationContext() : app_context;
    }

    public static void setLongClickListener (View v) {

        v.setOnLongClickListener(
                new View.OnLongClickListener() {


                    @Override
                    public boolean onLongClick(View v) {
                        CameraApp.getAppContext();
                        // The cycle is 0, 2, 3, 4, 5, then back to 0; a stored 1 or any other
                        // value matches no branch and leaves the setting unchanged, while the
                        // restart below still runs. Each test reads the preferences again.
                        if (TortatoHelper.MenuValueBSG("pref_auxbackcamera_key") == 0) {
                            TortatoHelper.setMenuValueBSG("pref_auxbackcamera_key", "2");
                            TortatoLogger.makeCameraSwitchIDLog("2");
                        }else if (TortatoHelper.MenuValueBSG("pref_auxbackcamera_key") == 2) {
                            TortatoHelper.setMenuValueBSG("pref_auxbackcamera_key", "3");
                            TortatoLogger.makeCameraSwitchIDLog("3");
                        }
                        else if (TortatoHelper.MenuValueBSG("pref_auxbackcamera_key") == 3) {
                            TortatoHelper.setMenuValueBSG("pref_auxbackcamera_key", "4");
                            TortatoLogger.makeCameraSwitchIDLog("4");
                        }
                        else if (TortatoHelper.MenuValueBSG("pref_auxbackcamera_key") == 4) {
                            TortatoHelper.setMenuValueBSG("pref_auxbackcamera_key", "5");
                            TortatoLogger.makeCameraSwitchIDLog("5");
                        }
                        else if (TortatoHelper.MenuValueBSG("pref_auxbackcamera_key") == 5) {
                            TortatoHelper.setMenuValueBSG("pref_auxbackcamera_key", "0");
                            TortatoLogger.makeCameraSwitchIDLog("0");
                        }
                        onRestart();
                        return true;
                    }
                    public void onRestart() {
                        try {
                            // The pause sits between the asynchronous apply() in setMenuValueBSG
                            // and System.exit, and an interrupt here escapes through sneakyThrow.
                            Thread.sleep(500);
                            Context context = getContext();

                            Intent restart_intent = new Intent(context, CameraActivity.class);
                            // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with
                            // FLAG_ACTIVITY_NEW_TASK, which is also required to start an activity
                            // from an application context.
                            restart_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            restart_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(restart_intent);

                            // Ends the whole process right after the launch request, so control
                            // never returns to onLongClick and its return true is not reached.
                            System.exit(0);

                        } catch (Throwable t) {
                            throw sneakyThrow(t);
                        }
                    }

                    // Rethrows any throwable without declaring it
                    @SuppressWarnings({"unchecked"})
                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
                        // The cast to T is erased, so the original throwable propagates unchanged;
                        // the return type only lets callers write throw sneakyThrow(t).
                        throw (T) t;
                    }

                });
    }
}
