// The stand-in device: a 2019 48 MP phone (Xiaomi raphael) with four cameras, on which the
// stand-in host app is installed, signed by a certificate of its own, and launches.
package host;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.hardware.Camera;
import android.os.Build;

import com.google.android.apps.camera.legacy.app.app.CameraApp;

import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowCamera;

import static org.robolectric.Shadows.shadowOf;

public class Device2019App extends CameraApp {
    /** The installed host's signing certificate: any one, not made to match the add-on's check. */
    public static final String SIGNER = "308201a93082011ea003020102020101";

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
        PackageInfo installed = shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName());
        installed.signingInfo = new SigningInfo();
        shadowOf(installed.signingInfo).setSignatures(new Signature[] {new Signature(SIGNER)});
        super.onCreate();
    }
}
