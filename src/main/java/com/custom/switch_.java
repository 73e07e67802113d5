/*
 * Attaches a long-press action to a view whose effect depends on the aux_key menu value. Depending
 * on that value it switches between back or front lenses by rewriting FixBSG selection state,
 * opens the settings screen, or toggles pref_auxbackcameraid_key. After a lens switch it either
 * reinitialises the camera in place, stores a default mode and restarts, or just restarts. A
 * restart relaunches CameraActivity in a cleared task and ends the process, unless HDR processing
 * is active.
 */
package com.custom;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.FixBSG;
import com.google.android.apps.camera.legacy.app.activity.main.CameraActivity;
import com.google.android.apps.camera.legacy.app.settings.CameraSettingsActivity;
import com.lorvaza.LensButtonsLayout;

public class switch_ {
	@SuppressLint("StaticFieldLeak")
	static Context app_context = null;
	
	/**
	 * Resolved once through reflection on ActivityThread.currentApplication; any failure surfaces
	 * as an AssertionError during class initialisation.
	 */
	static final Application INSTANCE;
	static {
		try {
			INSTANCE = (Application) Class.forName("android.app.ActivityThread")
					.getDeclaredMethod("currentApplication")
					.invoke(null);
		} catch (final Throwable t) {
			throw new AssertionError(t);
		}
	}


	/**
	 * Prefers app_context when it is set; otherwise falls back to the application's context.
	 */
	public static Context getContext() {
		if(app_context==null) {
			return INSTANCE.getApplicationContext();
		}else return app_context;

	}

	public static void setLongClickListener(View button) {
		button.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				Context context = getContext();
				// Any value other than 0, 1 or 3 is handled like 2.
				switch (FixBSG.MenuValue("aux_key")) {
					default:
					case 2:
					{
						// switch between the main and the auxiliary lens
						if (LensButtonsLayout.sCamSWicon!=0||FixBSG.sDisableSwitch!=0) return true;

						// With sFrontLens nonzero this toggles pref_select_backcam_key: a current
						// value of 1 stores "0" with CameraSwitch -1; anything else stores "1"
						// with CameraSwitch 1.
						if (FixBSG.sFrontLens != 0) {
							String backcam = "1";
							int cameraSwitch = 1;
							if (FixBSG.MenuValue("pref_select_backcam_key") == 1) {
								backcam = "0";
								cameraSwitch = -1;
							}
							FixBSG.setMenuValue("pref_select_backcam_key", backcam);
							FixBSG.CameraSwitch = cameraSwitch;

							FixBSG.sAuxBackCameraNum =0;
							if (FixBSG.MenuValue("pref_enabled_cameraid_change_key") != 0)
								FixBSG.sAuxBackCameraID = FixBSG.MenuValue("pref_back_cameraid_1staux_key");
							else FixBSG.sAuxBackCameraID = 2;
						} else {
							// A front switch only proceeds when in-place reinit or mode keeping is
							// enabled and aux front lenses are not disabled.
							if (FixBSG.MenuValue("pref_disable_restart_key") == 0 && FixBSG.MenuValue("pref_keep_preswitch_mode_key") == 0)
								return true;
							else if (FixBSG.MenuValue("pref_auxfront_disable_key") != 0)
								return true;

							String selector = "0";
							int frontid = 1;
							int frontnum = 0;
							// A current value of 0 selects "1" with camera id 4, or the configured
							// id, and number 1; otherwise it goes back to "0", id 1, number 0.
							if (FixBSG.MenuValue("pref_select_frontcam_key") == 0) {
								selector = "1";
								frontid = 4;
								frontnum = 1;
								if (FixBSG.MenuValue("pref_enabled_cameraid_change_key") != 0)
									frontid = FixBSG.MenuValue("pref_front_cameraid_aux_key");
							}
							FixBSG.setMenuValue("pref_select_frontcam_key", selector);
							FixBSG.sFrontCameraid = frontid;
							FixBSG.sFrontCameraNum = frontnum;
						}
						break;
					}

					case 0:
					case 3: {
						// The context may be the application context, which needs
						// FLAG_ACTIVITY_NEW_TASK to start an activity.
						Intent intent = new Intent(context, CameraSettingsActivity.class);
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent);
						return true;
					}
					case 1:{
						String backcam = "0";
						if (FixBSG.MenuValue("pref_auxbackcameraid_key") == 0)
							backcam = "1";

						FixBSG.setMenuValue("pref_auxbackcameraid_key", backcam);
						onRestart();

						return true;
					}
				}

				// Reinit in place wins over keeping the mode; it returns without restarting.
				if (FixBSG.MenuValue("pref_disable_restart_key")!=0) {
					CameraActivity.ReInit();
					FixBSG.UpdateParamCam();
					return true;
				} else if (FixBSG.MenuValue("pref_keep_preswitch_mode_key") != 0) {
					// The mode stored is a digit: with sFrontLens nonzero, sDefMode 0 to 4 maps to
					// "0" to "4"; otherwise 0, 1 and 2 map to "5", "6" and "7", and anything else
					// to "8". For example, sFrontLens 0 with sDefMode 1 stores "6".
					int pref = LensButtonsLayout.sDefMode;
					String mode = null;
					if (FixBSG.sFrontLens != 0) {
						if (pref == 0) {
							mode = "0";
						} else if (pref == 1) {
							mode = "1";
						} else if (pref == 2) {
							mode = "2";
						} else if (pref == 3) {
							mode = "3";
						} else if (pref == 4) {
							mode = "4";
						}
					}
					if (mode == null) {
						if (pref == 0) {
							mode = "5";
						} else if (pref == 1) {
							mode = "6";
						} else if (pref == 2) {
							mode = "7";
						} else {
							mode = "8";
						}
					}

					FixBSG.setMenuValue("pref_defmode_key", mode);
				}

				onRestart();
				return true;
			}

			public void onRestart() {
				// The try exists because Thread.sleep throws the checked InterruptedException,
				// which onLongClick cannot declare.
				try {
					LensButtonsLayout.AuxBackground = true;
					// While HDR processing is active AuxBackground stays true and only the toast
					// is shown.
					if (FixBSG.sHdr_process == 0) {
						LensButtonsLayout.AuxBackground = false;
						if (FixBSG.MenuValue("aux_key") == 0) {
							return;
						}

						Thread.sleep(500);
						Context context = getContext();
						Intent intent = new Intent(context, CameraActivity.class);
						intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent);
						// Ends the process after queuing the relaunch, so the toast below is
						// reached only on the HDR path.
						System.exit(0);
					}
					FixBSG.Toast(2131952643);
				} catch (Throwable t) {
					throw rethrowUnchecked(t);
				}
			}

			// rethrows the original throwable without wrapping it
			@SuppressWarnings("unchecked")
			private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
				throw (T) thrown;
			}
		});

	}
}
