/*
 * Robolectric tests for per-device tables and checks that key off Build values set through
 * ShadowBuild. They map high-frame-rate quality codes to video profiles and apply device default
 * overrides to fresh host camera options. They also check which device, fix and Sabre gates turn
 * on for a given manufacturer, device and set of preferences.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import unnamed.BurstKeys;
import unnamed.CaptureKeys;
import unnamed.ModeKeys;
import unnamed.MutableCameraOptions;
import unnamed.VideoProfile;

@RunWith(RobolectricTestRunner.class)
public class DeviceTest {
    private static String size(VideoProfile profile) {
        return profile.videoFrameWidth + "x" + profile.videoFrameHeight + "@" + profile.videoFrameRate;
    }

    @Test
    public void hfrProfilesByQuality() {
        // Each tested code maps to one fixed size and frame rate; 2002 has a profile and 2006 has
        // none.
        assertEquals("3840x2160@240", size(CamcorderProfile.getHfrProfile(2005)));
        assertEquals("1920x1080@240", size(CamcorderProfile.getHfrProfile(2004)));
        assertEquals("1280x720@480", size(CamcorderProfile.getHfrProfile(2003)));
        assertEquals("720x480@240", size(CamcorderProfile.getHfrProfile(2002)));
        assertEquals("720x480@120", size(CamcorderProfile.getHfrProfile(1)));
        assertEquals(42000000, CamcorderProfile.getHfrProfile(2005).videoBitRate);
        assertTrue(CamcorderProfile.hasHfrProfile(2002));
        assertFalse(CamcorderProfile.hasHfrProfile(2006));
    }

    @Test
    public void deviceDefaultsGoIntoTheHostOptions() {
        MutableCameraOptions asus = new MutableCameraOptions();
        // The same options object is passed as both arguments, and the override writes the burst
        // total and the frame buffer size into it.
        isAsus2019.overrideDefaults(asus, asus);
        assertEquals(20, asus.get(BurstKeys.BURST_TOTAL).getValue());
        assertEquals(4096, asus.get(CaptureKeys.FRAME_BUFFER_SIZE).getValue());

        MutableCameraOptions onePlus = new MutableCameraOptions();
        int hostBase = (Integer) onePlus.get(BurstKeys.BURST_BASE).getValue();
        isOnePlus2019.overrideDefaults(onePlus, onePlus);
        // The total is read back as four times the base that the host set before the override.
        assertEquals(hostBase * 4, onePlus.get(BurstKeys.BURST_TOTAL).getValue());

        MutableCameraOptions defaults = new MutableCameraOptions();
        isDefaults.overrideDefaults(defaults, defaults);
        assertEquals(true, defaults.get(ModeKeys.SUPER_RES_ZOOM).getValue());
        ShadowBuild.setManufacturer("asus");
        ShadowBuild.setDevice("ASUS_I01WD");
        // A second override on the same options, now with a matching manufacturer and device,
        // switches super-res zoom and zoom merge off.
        isDefaults.overrideDefaults(defaults, defaults);
        assertEquals(false, defaults.get(ModeKeys.SUPER_RES_ZOOM).getValue());
        assertEquals(false, defaults.get(CaptureKeys.ZOOM_MERGE).getValue());
    }

    @Test
    public void deviceChecksByBuild() {
        // Robolectric's default Build matches none of the checks, so each one starts false or 0.
        assertFalse(device.is586());
        assertEquals(0, FixBSG.MiDevice());
        assertFalse(FixBSG.isK20());
        ShadowBuild.setManufacturer("Xiaomi");
        ShadowBuild.setDevice("davinci");
        assertTrue(device.is582());
        assertFalse(device.is586());
        assertTrue(FixBSG.isK20());
        assertEquals(1, FixBSG.MiDevice());
        assertEquals(0, FixBSG.GetLowFixDevice());
        ShadowBuild.setDevice("GRUS");
        // Changing only the device turns both the high-fix and the low-fix checks on.
        assertEquals(1, FixBSG.GetHighFixDevice());
        assertEquals(1, FixBSG.GetLowFixDevice());
        ShadowBuild.setManufacturer("Razer");
        assertEquals(1, FixBSG.RazerDevice());
        ShadowBuild.setDevice("OnePlus6");
        assertEquals(1, device.ForceDefautFormatIMG());
        assertEquals(0, device.ForceDefautFormatRAW());
    }

    @Test
    public void sabreAllowedOnlyWithForcedMergeOnTheMainCameraOfAnUnlistedDevice() {
        Flame.sCam = 0;
        // With the main camera open, Sabre needs forced merge, an aux back camera setting of 0 and
        // a device that is not on the list.
        assertFalse(SetSabreFlame.AllowSabre());
        Host.pref("pref_forcemerge_key", "1");
        assertTrue(SetSabreFlame.AllowSabre());
        Host.pref("pref_auxbackcamera_key", "2");
        assertFalse(SetSabreFlame.AllowSabre());
        Host.pref("pref_auxbackcamera_key", "0");
        ShadowBuild.setDevice("lavender");
        assertFalse(SetSabreFlame.AllowSabre());
    }
}
