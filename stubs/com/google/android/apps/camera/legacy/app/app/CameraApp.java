// Stand-in for the host camera app's Application: it creates the add-on's FixBSG and Flame at
// launch and applies the device defaults into the options store, as the host does.
package com.google.android.apps.camera.legacy.app.app;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import com.FixBSG;
import com.Flame;
import com.isAsus2019;
import com.isDefaults;
import com.isOnePlus2019;

import unnamed.DeviceModel;
import unnamed.MutableCameraOptions;

public class CameraApp extends Application {
    private static CameraApp sApp;
    /** The host's camera options, with the device defaults applied. */
    public static MutableCameraOptions sOptions;

    public static Context getAppContext() {
        return sApp;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sApp = this;
        try {
            new FixBSG();
            new Flame();
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        sOptions = new MutableCameraOptions();
        DeviceModel model = DeviceModel.getInstance();
        if (model.isAsus2019()) {
            isAsus2019.overrideDefaults(sOptions, sOptions);
        } else if (model.isOnePlus2019()) {
            isOnePlus2019.overrideDefaults(sOptions, sOptions);
        } else {
            isDefaults.overrideDefaults(sOptions, sOptions);
        }
    }
}
