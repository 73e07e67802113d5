/*
 * Classifies the running device by exact Build.DEVICE names, and in places Build.MODEL names,
 * returning fixed image-format choices and membership flags for named device groups. Every method
 * is static and stateless, reading only build constants and, for the image format, one preference
 * through FixBSG.MenuValue.
 */
package com;

import android.os.Build;

/**
 * Group names are used as they stand; each method is only a fixed name list.
 */
public class device {
	/**
	 * Returns 0 only when pref_force_raw10_front_key reads 0 and the device is neither listed
	 * name; a nonzero preference or a listed device gives 1.
	 */
	public static int ForceDefautFormatIMG() { return
			(FixBSG.MenuValue("pref_force_raw10_front_key")==0) && (!Build.DEVICE.equals("OnePlus6T")) && (!Build.DEVICE.equals("OnePlus6")) ? 0 : 1; }
	/**
	 * Unlike the method above this reads no preference: 1 on the listed devices, 0 elsewhere.
	 */
	public static int ForceDefautFormatRAW() { return
			((Build.DEVICE.equals("OnePlus5T")) || (Build.DEVICE.equals("OnePlus5"))|| (Build.DEVICE.equals("HWMHA"))|| (Build.DEVICE.equals("HWCOR")) || (Build.DEVICE.equals("HWEML"))  || (Build.DEVICE.equals("HWEML")) || (Build.DEVICE.equals("starlte")) ) ? 1 :0; }
	/**
	 * Constant-first equals returns false instead of throwing if Build.DEVICE were null.
	 */
	public static boolean is351() { return
			"judyp".equals(Build.DEVICE) || "joan".equals(Build.DEVICE); }
	/**
	 * Mixes both equals orders; matches are exact and case-sensitive, so a name in another case
	 * needs its own entry.
	 */
	public static boolean is363() { return
			Build.DEVICE.equals("beryllium") || "dipper".equals(Build.DEVICE) || Build.DEVICE.equals("sirius")
			|| "ursa".equals(Build.DEVICE) || Build.DEVICE.equals("equuleus") || "platina".equals(Build.DEVICE)
			|| Build.DEVICE.equals("polaris") || "perseus".equals(Build.DEVICE) || "Olivelite".equals(Build.DEVICE)
			|| "Olive".equals(Build.DEVICE) || "ASUS_Z01R_1".equals(Build.DEVICE)
			|| "ASUS_X00QD".equals(Build.DEVICE) || "judypn".equals(Build.DEVICE) || "judyln".equals(Build.DEVICE)
			|| "htc_ocmdugl".equals(Build.DEVICE) || "flashlmdd".equals(Build.DEVICE); }
	public static boolean is486() { return
			"cereus".equals(Build.DEVICE) || "jasmine".equals(Build.DEVICE) || "daisy".equals(Build.DEVICE)
			|| "wayne".equals(Build.DEVICE) || "nile".equals(Build.DEVICE) || "ysl".equals(Build.DEVICE)
			|| "ysl_global".equals(Build.DEVICE) || "whyred".equals(Build.DEVICE) || "tulip".equals(Build.DEVICE); }
	public static boolean is582() { return
			"davinci".equals(Build.DEVICE) || "davinciin".equals(Build.DEVICE) || "laurus".equals(Build.DEVICE)
			|| "rmx1911".equals(Build.DEVICE) || "laurel_sprout".equals(Build.DEVICE); }
	/**
	 * Membership here doesn't lift the SetSabreFlame exclusions; lavender, for one, is in both
	 * lists.
	 */
	public static boolean is586() { return
			Build.DEVICE.equals("raphael") || Build.DEVICE.equals("raphaelin") || Build.DEVICE.equals("cepheus")
			|| Build.DEVICE.equals("raphaels") || Build.DEVICE.equals("violet") || Build.DEVICE.equals("lavender")
			|| Build.DEVICE.equals("OnePlus7Pro") || Build.DEVICE.equals("oneplus7t")
			|| Build.DEVICE.equals("oneplus7tpro") || Build.DEVICE.equals("hotdog")
			|| Build.DEVICE.equals("hotdogb") || Build.DEVICE.equals("guacamole")
			|| Build.DEVICE.equals("guacamoleb") || Build.DEVICE.equals("OnePlus7TProNR")
			|| Build.DEVICE.equals("OnePlus7ProNR") || Build.DEVICE.equals("OnePlus7TPro")
			|| Build.DEVICE.equals("OnePlus7T") || Build.DEVICE.equals("violet") || Build.DEVICE.equals("pyxis")
			|| Build.DEVICE.equals("ASUS_I001D") || Build.DEVICE.equals("ASUS_I01WD")
			|| Build.DEVICE.equals("ASUS_I001_1") || Build.DEVICE.equals("OnePlus7"); }
	/**
	 * Four device names only, with no model check.
	 */
	public static boolean is686() { return
			Build.DEVICE.equals("phoenix") || Build.DEVICE.equals("phoenixin") || Build.DEVICE.equals("lmi")
			|| Build.DEVICE.equals("picasso"); }
	public static boolean isGM1() { return
			Build.DEVICE.equals("ginkgo") || Build.DEVICE.equals("willow") || Build.DEVICE.equals("P855A01")
			|| Build.DEVICE.equals("RMX1927") || Build.DEVICE.equals("meizu16Xs")
			|| Build.DEVICE.equals("meizunote9") || Build.DEVICE.equals("skywalker") || Build.DEVICE.equals("kane")
			|| Build.DEVICE.equals("cream"); }
	/**
	 * RMX1921 and RMX1922 are compared with Build.MODEL and the rest with Build.DEVICE, so a
	 * device can match on either property.
	 */
	public static boolean isGW1() { return
			Build.DEVICE.equals("RMX1991CN") || Build.DEVICE.equals("RMX1993L1") || Build.DEVICE.equals("RMX1931CN")
			|| Build.MODEL.equals("RMX1921") || Build.MODEL.equals("RMX1922") || Build.DEVICE.equals("begonia")
			|| Build.DEVICE.equals("begoniain"); }
	/**
	 * Returns false for every device not named, including any unlisted variant.
	 */
	public static boolean isS5KHMX() { return
			Build.DEVICE.equals("tucana") || Build.DEVICE.equals("umi") || Build.DEVICE.equals("cmi")
			|| Build.DEVICE.equals("z3q") || Build.DEVICE.equals("z3qsqw") || Build.DEVICE.equals("z3quew"); }}
