/*
 * Keeps process-wide camera settings in static fields and fills them from the app's default shared
 * preferences, where setValue stores each value as a string and MenuValue reads it back as an int.
 * Every preference read in this class goes through MenuValue, and both it and setValue reach
 * preferences through a package context built from AppGlobals. getInputModel and getJPGQuality
 * copy chosen values into statics, MinISOParamDesired rescales the three desired exposure statics
 * in place, and the toast helpers show messages on that same context.
 */
package com;

import android.app.AppGlobals;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import unnamed.CameraProperties;

public class Flame {
	/**
	 * Filled by the constructor; the static methods don't read it and build a fresh context on
	 * each call instead.
	 */
	public static Context appContext;
	/**
	 * Shared mode and camera state; of these only sJPGQuality is set in this class, and
	 * SetSabreFlame reads sCam.
	 */
	public static int sJPGQuality, sNS, sPSphere, sCam, sTimeLapsMode, sSlowMotionMode, sPanoramaMode, sVideoMode, sPortraitMode;
	/**
	 * The three desired values are rewritten together by MinISOParamDesired, which keeps their
	 * product; sGetMaxISO caps the analog gain there and is not set in this class.
	 */
	public static float sGetMaxISO, sGetDesired_analog_gain, sGetDesired_exposure_time_ms, sGetDesired_digital_gain;
	/**
	 * Set together by getInputModel from a single switch case.
	 */
	public static String sGetDevice, sGetModel, sGetMake;

	/**
	 * Loads the JPEG quality first, so a missing pref_qjpg_key already gives 100 once construction
	 * ends; a NameNotFoundException from getAppContext propagates to the caller.
	 */
	public  Flame() throws PackageManager.NameNotFoundException { 
		getJPGQuality();
		appContext = getAppContext(); }

	/**
	 * Returns 0 when the key is absent, otherwise parses the stored string, e.g. "85" gives 85; a
	 * non-numeric string makes parseInt throw NumberFormatException, and an absent key can't be
	 * told apart from a stored "0".
	 */
	public static int MenuValue(String Key) throws PackageManager.NameNotFoundException {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getAppContext());
		return prefs.contains(Key) ? Integer.parseInt(prefs.getString(Key, null)) : 0;
	}

	public static void MinISOParamDesired() throws PackageManager.NameNotFoundException {
		// MenuValue returns an int that becomes a float here, so the division by 10 below keeps
		// fractions; only with sNS zero is pref_exp_key read.
		float mV = MenuValue(sNS!=0 ? "" : "pref_exp_key");
		// Zero, including an absent preference, leaves all three desired values untouched.
		if (mV!=0) { // Fix Min ISO
			// A stored 335 becomes 33.5.
			mV = mV / 10;
			// Every branch below keeps this product unchanged and only shifts it between exposure
			// time and the two gains.
			float gainProduct = (sGetDesired_exposure_time_ms * sGetDesired_analog_gain * sGetDesired_digital_gain);
			// The int cast truncates toward zero, so a product exceeding mV by less than 1 (33.5
			// against 33) still takes the else branch.
			if (((int)(gainProduct - mV)) > 0) {
				// What remains after fixing the exposure at mV must be carried by gain: exposure
				// 100, analog 4 and digital 2 give 800, and with mV 33 this becomes about 24.24.
				gainProduct /= mV;
				// With sGetMaxISO 16, 24.24 exceeds it, so analog gain is capped at 16 and digital
				// gain gets 24.24 / 16, about 1.52; 33 × 16 × 1.52 is again about 800.
				if ((gainProduct - sGetMaxISO)>0) {
					sGetDesired_exposure_time_ms = mV;
					sGetDesired_analog_gain = sGetMaxISO;
					sGetDesired_digital_gain = gainProduct / sGetMaxISO;
				} else {
					sGetDesired_exposure_time_ms = mV;
					sGetDesired_analog_gain = gainProduct;
					sGetDesired_digital_gain = 1.0f;
				}
			} else {
				// Product at or just above mV: all of it goes into exposure time with both gains
				// at 1.
				sGetDesired_exposure_time_ms = gainProduct;
				sGetDesired_analog_gain = 1.0f;
				sGetDesired_digital_gain = 1.0f;
			}
		}
	}

	/**
	 * id is a string resource id handed to makeText.
	 */
	public static void Toast(int id) throws PackageManager.NameNotFoundException {
		Context mContext = getAppContext();
		Toast toast = Toast.makeText(mContext, id, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
		// Assumes the toast's default view is a LinearLayout; any other view makes this cast throw
		// ClassCastException.
		LinearLayout toastLayout = (LinearLayout) toast.getView();
		ImageView imageView = new ImageView(mContext);
		imageView.setImageResource(2131231494);
		// Index 0 places the image ahead of the message text.
		toastLayout.addView(imageView, 0);
		toast.show();
	}

	/**
	 * Builds a context for the app's own package with its code included and returns that context's
	 * application context; each call repeats this work.
	 */
	public static Context getAppContext() throws PackageManager.NameNotFoundException {
		Application app = AppGlobals.getInitialApplication();
		Context mContext = app.createPackageContext(app.getPackageName(), Context.CONTEXT_INCLUDE_CODE);
		return mContext.getApplicationContext();
	}

	/**
	 * Back and other non-front lenses read pref_model_b_key, front lenses pref_model_f_key; a
	 * missing LENS_FACING value makes the Integer unboxing throw NullPointerException.
	 */
	public static void getInputModel(CameraProperties properties) throws PackageManager.NameNotFoundException {
		int modelChoice = 0;
		if (((Integer) properties.get(CameraCharacteristics.LENS_FACING)).intValue() != CameraCharacteristics.LENS_FACING_FRONT) modelChoice = MenuValue("pref_model_b_key"); else modelChoice = MenuValue("pref_model_f_key");
		String cDevice, cModel, cMake;
		// Values 10 to 12 share one result, and the default covers 0 (preference absent) and any
		// number outside 1 to 12.
		switch (modelChoice) {
		case 1:
			cMake = "LGE";
			cDevice = "bullhead";
			cModel = "Nexus 5X"; break;
		case 2:
			cMake = "Huawei";
			cDevice = "Angler";
			cModel = "Nexus 6P"; break;
		case 3:
			cMake = "google";
			cDevice = "marlin";
			cModel = "Pixel XL"; break;
		case 4:
			cMake = "google";
			cDevice = "walleye";
			cModel = "Pixel 2"; break;
		case 5:
			cMake = "google";
			cDevice = "taimen";
			cModel = "Pixel 2 XL"; break;
		case 6:
			cMake = "google";
			cDevice = "blueline";
			cModel = "Pixel 3"; break;
		case 7:
			cMake = "google";
			cDevice = "crosshatch";
			cModel = "Pixel 3 XL"; break;
		case 8:
			cMake = "google";
			cDevice = "bonito";
			cModel = "Pixel 3a"; break;
		case 9:
			cMake = "google";
			cDevice = "coral";
			cModel = "Pixel 4"; break;
		case 10:
		case 11:
		case 12:
			cMake = "google";
			cDevice = "bramble";
			cModel = "Pixel 4a XL"; break;
		default:
			cMake = "google";
			cDevice = "sargo";
			cModel = "Pixel 3a XL"; break;
		}
		// The three statics are assigned together after the switch, so they always describe the
		// same case.
		sGetMake = cMake;
		sGetDevice = cDevice;
		sGetModel = cModel;
	}

	/**
	 * An absent or zero preference gives 100; any other stored number, e.g. 85, is used as is with
	 * no range check.
	 */
	public static void getJPGQuality() throws PackageManager.NameNotFoundException {
		int value = MenuValue("pref_qjpg_key");
		sJPGQuality = value == 0 ? 100 : value;
	}

	/**
	 * Stores the int as a string because MenuValue reads strings and parses them; apply() writes
	 * asynchronously.
	 */
	public static void setValue(String key, int value) throws PackageManager.NameNotFoundException {
		Application app = AppGlobals.getInitialApplication();
		Context ctx = app.createPackageContext(app.getPackageName(), Context.CONTEXT_INCLUDE_CODE);
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx.getApplicationContext());
		prefs.edit().putString(key, String.valueOf(value)).apply();
	}

	/**
	 * Unlike Toast(int), shows plain text with no centering or image.
	 */
	public static void showT(String text) throws PackageManager.NameNotFoundException {
		Toast.makeText(getAppContext(), text, Toast.LENGTH_LONG).show();
	}
}
