// Stand-in for the host's device model: a 2019 Asus, Xiaomi or OnePlus is that maker's device on
// one of the add-on's 48 MP sensor lists, read from Build.
package unnamed;

import android.os.Build;

import com.device;

public class DeviceModel {
    public static DeviceModel getInstance() {
        return new DeviceModel();
    }

    private static boolean is2019(String maker) {
        return Build.MANUFACTURER.equalsIgnoreCase(maker) && (device.is586() || device.is582());
    }

    public boolean isAsus2019() {
        return is2019("asus");
    }

    public boolean isXiaomi2019() {
        return is2019("Xiaomi");
    }

    public boolean isOnePlus2019() {
        return is2019("OnePlus");
    }

    public boolean isDevices2019() {
        return isAsus2019() || isXiaomi2019() || isOnePlus2019();
    }
}
