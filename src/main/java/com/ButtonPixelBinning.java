/*
 * Maintains a two-state capture-size toggle and carries that choice into the camera's saved
 * preferences and its raw-size calculations. Construction calls init, which reads the saved state
 * from the default shared preferences, rewrites the picture-size and blacklist preferences to
 * match, sets the background icon and attaches both listeners. A checked change advances the
 * shared static SelState, saves it and reapplies sizes and icon. A click may then relaunch the
 * camera activity so the new preferences are read. The static helpers Forty8Strip and GcamRaw read
 * SelState to halve 8000 and 6000 dimensions while state 1 is selected.
 */
package com;

import android.app.AppGlobals;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.google.android.apps.camera.legacy.app.activity.main.CameraActivity;
import com.google.android.apps.camera.processing.ProcessingService;

import unnamed.DeviceModel;
import unnamed.Size2;

public class ButtonPixelBinning extends ToggleButton {

    /**
     * Holds the most recently constructed button; the static getVisibility dereferences it, so a
     * button must have been constructed before that call.
     */
    public static ButtonPixelBinning app;
    public Context appContext;
    public static String prefString = "pref_pixel_binning_key";
    /**
     * Shared by all instances and static helpers: 0 selects full 8000x6000 output and 1 selects
     * 4000x3000; it is also the index into Icon.
     */
    public static int SelState = 0;
    public static int Enable = 0;

    /**
     * Order matters, because index 0 is the drawable shown while SelState is 0.
     */
    public static String[] Icon = "abc_1_button_pixelbinning_on,abc_1_button_pixelbinning_off".split(",");


    /**
     * appContext is assigned before getInt because every preference helper reads it; picture sizes
     * are rewritten on each construction so the preferences always match the saved state.
     */
    public void init(Context context) {
        app = this;
        appContext = context;

        SelState = getInt(prefString);
        picturesize(SelState);
        UpdateUi(context);
        setOnCheckedChangeListener(appChangeListner);
        setOnClickListener(appClickListener);
    }

    public CompoundButton.OnCheckedChangeListener appChangeListner = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // isChecked is ignored and the state is cycled instead: with two icons, 0 becomes 1
            // and 1 becomes 0.
            SelState = (SelState + 1) % Icon.length;
            setInt(prefString, SelState);
            picturesize(SelState);
            UpdateUi(getContext());
        }
    };

    public OnClickListener appClickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            CameraActivity.onButtonClicked();
            // A missing key reads as 0, so the relaunch branch is the default.
            if (getInt("pref_use_restart_key") == 0) {
                CameraActivity.onButtonClicked();
                onRestart();
            } else {
                // Users specified no Restart Mode
                CameraActivity.onButtonClicked();
            }
        }
    };

    public final void onRestart() {
        try {
            Application currentApplication = AppGlobals.getInitialApplication();
            Context restartContext = currentApplication.createPackageContext(
                    currentApplication.getPackageName(), Context.CONTEXT_INCLUDE_CODE);
            restartContext = restartContext.getApplicationContext();
            // The relaunch happens only while no capture is being processed; otherwise a warning
            // toast is shown and the process keeps running.
            if (!ProcessingService.isProcessing) {
                Thread.sleep(500L);

                Intent i = new Intent(restartContext, CameraActivity.class);

                // An application context is not an activity, so NEW_TASK is required to start one;
                // CLEAR_TASK removes the existing task, and System.exit ends this process once the
                // launch is requested.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                restartContext.startActivity(i);
                System.exit(0);
            } else {
                Toast toast = Toast.makeText(restartContext, R.string.camera_is_busy_error, Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
                // The toast's default view is cast to a LinearLayout so the warning icon can be
                // inserted at index 0, ahead of the message text.
                LinearLayout toastView = (LinearLayout) toast.getView();
                ImageView warningIcon = new ImageView(restartContext);
                warningIcon.setImageResource(R.drawable.ic_warning);
                toastView.addView(warningIcon, 0);
                toast.show();
            }
        } catch (Throwable t) {
            // Checked exceptions such as PackageManager.NameNotFoundException from
            // createPackageContext or InterruptedException from sleep pass through unchanged
            // without a throws clause.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public void UpdateUi(Context context) {
        // Selected button state from the saved state
        int resId = getResources().getIdentifier(Icon[SelState], "drawable", context.getPackageName());
        setBackgroundResource(resId);
        invalidate();
    }

    public static void getVisibility(int Visibility) {
        // Just change Button if Pixel Binning available.
        if (app.PixelBinningDevice() != 0) {
            app.setVisibility(Visibility);  // only for supported devices
        }
    }

    public static void logPixelBinning(int logint1, int logint2, String LogName) {
        Log.i("CamModLog", LogName + logint1 + "x" + logint2 );
    }

    public static void logInt(int logint, String LogName) {
        Log.i("CamModLog PixelBinning", LogName + logint);
    }

    public static void logRECT(Rect rec, String RecName) {
        Log.i("CamModLog PixelBinning", RecName + " RECT LEFT: " + rec.left + " RECT Top: " + rec.top + " RECT Right: " + rec.right + " RECT Bottom: " + rec.bottom );
    }

    /**
     * State 0 stores 8000x6000 for both cameras with an empty blacklist; any other state stores
     * 4000x3000 and blacklists 8000x6000. Each value is saved asynchronously through apply.
     */
    public void picturesize(int State) {
        if (State == 0) {
            setString("pref_camera_picturesize_back_key","8000x6000");
            setString("pref_camera_picturesize_front_key","8000x6000");
            setString("blacklisted_resolutions_back","" );
            setString("blacklisted_resolutions_front","" );
        } else {
            setString("pref_camera_picturesize_back_key","4000x3000");
            setString("pref_camera_picturesize_front_key","4000x3000");
            setString("blacklisted_resolutions_back","8000x6000" );
            setString("blacklisted_resolutions_front","8000x6000" );
        }
    }

    /**
     * Each dimension is mapped on its own and only while SelState is not 0: with SelState 1, 8000
     * becomes 4000, 6000 becomes 3000, and 4032 stays 4032.
     */
    public static int Forty8Strip (int OrgSize) {
        int NewSize = OrgSize;
        if (SelState != 0) {
            if (OrgSize == 8000) {
                NewSize = 4000;
            }
            if (OrgSize == 6000){
                NewSize = 3000;
            }
        }
        return NewSize;
    }

    public static Size2 GcamRaw(Size2 rawsize) {
        int x = rawsize.width;
        int y = rawsize.height;
        // Only sizes of at least 8000x6000 are logged, for example "Get PixelBinning : 8000x6000",
        // but both sides are always passed through Forty8Strip.
        if (8000 <= x && 6000 <= y) {
            logPixelBinning(x, y, "Get PixelBinning : ");
        }
        return Size2.of(Forty8Strip(x), Forty8Strip(y));
    }

    public ButtonPixelBinning(Context context) {
        super(context);
        init(context);
    }

    public ButtonPixelBinning(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ButtonPixelBinning(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }
    public ButtonPixelBinning(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public int PixelBinningDevice(){
        DeviceModel model = DeviceModel.getInstance();
        if (model.isAsus2019() || model.isXiaomi2019() || model.isOnePlus2019()) {
            return 1;
        }
        return 0;
    }

    /**
     * Values are stored as strings, so a stored non-numeric value makes parseInt throw
     * NumberFormatException; a missing key returns 0.
     */
    public int getInt(String key) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(appContext);

        if (!sharedPref.contains(key))
            return 0;

        return Integer.parseInt(sharedPref.getString(key, null));
    }

    /**
     * The int is stored as a string so that getInt's parseInt can read it back.
     */
    public void setInt(String key, int State) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(appContext);
        SharedPreferences.Editor edit = sharedPref.edit();
        edit.putString(key, Integer.toString(State));
        edit.apply();
    }

    public void setString(String key, String Value){
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(appContext);
        SharedPreferences.Editor edit = sharedPref.edit();
        edit.putString(key, Value);
        edit.apply();
    }
}
