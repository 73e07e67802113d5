/*
 * Decides whether a merge feature may be used by testing one preference switch, the current camera
 * index, two auxiliary-camera preferences and a fixed list of board, device and model names.
 */
package com;

import android.os.Build;

/**
 * Holds no state; AllowSabre is its only member.
 */
public class SetSabreFlame {
    /**
     * Because all tests sit inside one negated OR, evaluation stops at the first match, so later
     * preference reads are skipped once an earlier test hits. Flame.sCam must already hold the
     * current camera index, since any nonzero value forbids the feature. Name matching is exact
     * and case-sensitive.
     */
    public static boolean AllowSabre() {
        // Allowed only with the merge option on, the main camera and no aux camera, on none of the listed boards or devices
        return !(
                (FixBSG.MenuValue("pref_forcemerge_key") != 1) ||
                        (Build.BOARD.equals("sdm625")) ||
                        (Build.BOARD.equals("sdm636")) ||
                        (Build.BOARD.equals("sdm665")) ||
                        (Build.BOARD.equals("sdm710")) ||
                        (Build.DEVICE.equals("laurel")) ||
                        (Build.DEVICE.equals("laurel_sprout")) ||
                        (Flame.sCam != 0) ||
                        (FixBSG.MenuValue("pref_auxbackcamera_key") != 0) ||
                        (FixBSG.MenuValue("pref_aux3rdbackcamera_key") != 0) ||
                        (Build.DEVICE.equals("whyred")) ||
                        (Build.DEVICE.equals("vince")) ||
                        (Build.DEVICE.equals("ginkgo")) ||
                        (Build.DEVICE.equals("laurel_sprout")) ||
                        (Build.DEVICE.equals("ZB631KL")) || (Build.DEVICE.equals("zb631kl")) ||
                        (Build.DEVICE.equals("lavender")) ||
                        (Build.DEVICE.equals("willow")) || (Build.MODEL.equals("Redmi Note 8T")) || (Build.MODEL.equals("Note 8T")) ||
                        (Build.DEVICE.equals("santoni")) ||
                        (Build.DEVICE.equals("markw")) ||
                        (Build.DEVICE.equals("rolex"))||
                        (Build.DEVICE.equals("riva"))||
                        (Build.DEVICE.equals("rosy"))||
                        (Build.DEVICE.equals("land")) ||
                        (Build.DEVICE.equals("platina")) ||
                        (Build.DEVICE.equals("mido")) ||
                        (Build.DEVICE.equals("begonia")) || (Build.DEVICE.equals("platina")) ||
                        (Build.DEVICE.equals("ta-1046")) || (Build.DEVICE.equals("1055")) || (Build.DEVICE.equals("1062")) ||
                        (Build.MODEL.equals("TA-1046")) ||
                        (Build.MODEL.equals("SetSabreFlame"))
        );
    }
}
