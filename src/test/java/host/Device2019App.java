// The stand-in device: a 2019 48 MP phone (Xiaomi raphael) with four cameras, on which the
// stand-in host app launches.
package host;

import android.hardware.Camera;
import android.os.Build;

import com.google.android.apps.camera.legacy.app.app.CameraApp;

import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowCamera;

public class Device2019App extends CameraApp {
    @Override
    public void onCreate() {
        ShadowBuild.setManufacturer("Xiaomi");
        ShadowBuild.setDevice("raphael");
        ShadowBuild.setModel("Redmi K20 Pro");
        for (int id = 0; id < 4; id++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = id == 1 ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
            ShadowCamera.addCameraInfo(id, info);
        }
        super.onCreate();
    }
}
