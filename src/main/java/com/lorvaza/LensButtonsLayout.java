/*
 * Drives the camera lens-switch button bar: it wires click handlers onto four back-lens and two
 * front-lens buttons, highlights the chosen one, and decides which buttons are shown from FixBSG
 * menu values and static flags. onLayout calls initButtons on every layout pass; the first pass
 * registers listeners and the initial highlight, and every pass recomputes visibility. A tap
 * writes the chosen lens into FixBSG menu values and static fields, then either restarts the
 * camera activity or reinitialises the camera in place, depending on pref_disable_restart_key.
 * Button colours are set directly through activateButton and disactivateButton.
 */
package com.lorvaza;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.FixBSG;
import com.custom.switch_;
import com.google.android.apps.camera.legacy.app.activity.main.CameraActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LensButtonsLayout extends RelativeLayout {

    private SharedPreferences preferences;

    protected boolean isButtonsInitialized = false;

    /**
     * Resource ids of the six lens buttons; click handlers compare the tapped view's id against
     * these to work out which lens was chosen, so they must match the ids in the inflated layout.
     */
    public int idButtonMain = R.id.button_main;
    public int idButtonAux3 = R.id.button_aux3;
    public int idButtonAux1 = R.id.button_aux1;
    public int idButtonAux2 = R.id.button_aux2;
    public int idButtonFrontMain = R.id.button_frontmain;
    public int idButtonFrontAux1 = R.id.button_frontaux1;

    /**
     * Static, so shared by every instance: a nonzero sCamSWicon makes taps do nothing and is
     * returned by showButton to hide the lens buttons; sDefMode picks the pref_defmode_key value
     * written before a restart.
     */
    public static int sCamSWicon, sDefMode;
    /**
     * Set true when a restart begins and false just before the activity is relaunched.
     */
    public static boolean AuxBackground;

    /**
     * buttons holds the back lenses in the order main, aux1, aux2, aux3 and buttons1 the front
     * main and front aux1; entries can be null when findViewById finds no match, and each loop
     * skips those.
     */
    public List<Button> buttons = new ArrayList<>();
    public List<Button> buttons1 = new ArrayList<>();

    public LensButtonsLayout(Context context) {
        super(context);
    }

    protected HashMap<Integer, Float> backcameraMap = null;

    public LensButtonsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRight(30);
    }

    public LensButtonsLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        isButtonsInitialized = true;
        initialized = true;
    }

    /**
     * Looks up all six buttons on each call; the listener and highlight block runs only while
     * initialized is false, while the visibility rules below run on every layout pass.
     */
    private void initButtons() {
        final Button button_main   = findViewById(idButtonMain);
        final Button button_aux1   = findViewById(idButtonAux1);
        final Button button_aux2   = findViewById(idButtonAux2);
        final Button button_aux3   = findViewById(idButtonAux3);
        Button button_frontmain = findViewById(idButtonFrontMain);
        Button button_frontaux1 = findViewById(idButtonFrontAux1);

        // Click listeners and the initial highlight are set up only once
        if (!initialized) {
            buttons.add(button_main);
            buttons.add(button_aux1);
            buttons.add(button_aux2);
            buttons.add(button_aux3);
            buttons1.add(button_frontmain);
            buttons1.add(button_frontaux1);

            // Each back button gets its own anonymous listener, but every listener loops over the
            // whole list, so one tap updates the colours of all four.
            buttons.forEach(button -> {
                if (button == null)return;
                button.setOnClickListener(new View.OnClickListener() {
                    // When sHdr_process is 0 it waits 500 ms, relaunches CameraActivity as a new
                    // cleared task and exits the process, so the toast after the if is shown only
                    // when sHdr_process is nonzero.
                    public static void onRestart() throws PackageManager.NameNotFoundException, InterruptedException {
                        AuxBackground = true;
                        if (FixBSG.sHdr_process == 0) {
                            AuxBackground = false;
                            Thread.sleep(500);
                            Context context = switch_.getContext();
                            final Intent intent = new Intent(context, CameraActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                            System.exit(0);
                        }
                        FixBSG.Toast(R.string.hdr_settings_effort_need);
                    }

                    @Override
                    public void onClick(View v) {
                        // Radio-style update: the tapped button is activated and every other back
                        // button is deactivated, but only when sCamSWicon is 0 and aux_key is 3;
                        // otherwise the tap changes nothing.
                        buttons.forEach(button1 -> {
                            if (button1 == null)return;
                            if ((sCamSWicon == 0) && (FixBSG.MenuValue("aux_key") == 3)) {
                                int i = button1.getId();
                                if (i == v.getId()) {
                                    activateButton(button1);
                                    // The switch goes ahead when repeated taps are allowed (pref
                                    // 0) or the tapped button is not the lens stored in
                                    // pref_select_backcam_key; for example, with selection 2,
                                    // tapping aux2 again skips everything below, while tapping
                                    // aux1 proceeds.
                                    if ((FixBSG.MenuValue("pref_repeated_taps_key") == 0) || ((FixBSG.MenuValue("pref_select_backcam_key") == 1) ? (idButtonAux1 != i) : ((FixBSG.MenuValue("pref_select_backcam_key") == 2) ? (idButtonAux2 != i) : ((FixBSG.MenuValue("pref_select_backcam_key") == 3) ? (idButtonAux3 != i) : (idButtonMain != i))))) {
                                        performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
                                        // Start from the main-lens values (cam "0", switch 0, id
                                        // 1, num 0); each nested check below overrides them while
                                        // the tapped id is still not the button it tests.
                                        int cameraSwitch = 0, auxBackCameraId = 1, auxBackCameraNum = 0;
                                        String cam = "0";
                                        // Walking the chain for aux2: not main gives cam "1", not
                                        // aux1 gives cam "2" with id 3 and num 1, and the aux2
                                        // test fails, so those values stay; aux3 passes every test
                                        // and ends with cam "3", id 4, num 2.
                                        if (idButtonMain != i) {
                                            cam = "1";
                                            cameraSwitch = 1;
                                            auxBackCameraId = 2;
                                            auxBackCameraNum = 0;
                                            // With camera-id change enabled the id comes from the
                                            // per-lens menu value instead; a stored 0 is replaced
                                            // by id 1 with cameraSwitch 0.
                                            if (FixBSG.MenuValue("pref_enabled_cameraid_change_key") != 0) {
                                                auxBackCameraId = FixBSG.MenuValue("pref_back_cameraid_1staux_key");
                                                if (auxBackCameraId == 0) {
                                                    auxBackCameraId = 1;
                                                    cameraSwitch = 0;
                                                }
                                            }
                                            if (idButtonAux1 != i) {
                                                cam = "2";
                                                cameraSwitch = 1;
                                                auxBackCameraId = 3;
                                                auxBackCameraNum = 1;
                                                if (FixBSG.MenuValue("pref_enabled_cameraid_change_key") != 0) {
                                                    auxBackCameraId = FixBSG.MenuValue("pref_back_cameraid_2ndaux_key");
                                                    if (auxBackCameraId == 0) {
                                                        auxBackCameraId = 1;
                                                        cameraSwitch = 0;
                                                    }
                                                }
                                                if (idButtonAux2 != i) {
                                                    cam = "3";
                                                    cameraSwitch = 1;
                                                    auxBackCameraId = 4;
                                                    auxBackCameraNum = 2;
                                                    if (FixBSG.MenuValue("pref_enabled_cameraid_change_key") != 0) {
                                                        auxBackCameraId = FixBSG.MenuValue("pref_back_cameraid_3rdaux_key");
                                                        if (auxBackCameraId == 0) {
                                                            auxBackCameraId = 1;
                                                            cameraSwitch = 0;
                                                        }
                                                    }
                                                }

                                            }
                                        }
                                        // Publishes the choice both as the persisted selection and
                                        // in FixBSG's static fields for the camera code to read.
                                        FixBSG.setMenuValue("pref_select_backcam_key", cam);
                                        FixBSG.CameraSwitch        = cameraSwitch;
                                        FixBSG.sAuxBackCameraID    = auxBackCameraId;
                                        FixBSG.sAuxBackCameraNum   = auxBackCameraNum;
                                        // Restart path: sDefMode 0 to 4 maps to the same digit
                                        // string and any other value maps to "4", which is stored
                                        // before FixBSG.onRestart is called.
                                        if (FixBSG.MenuValue("pref_disable_restart_key") == 0) {
                                            String defm = "0";
                                            switch (sDefMode){
                                                default:
                                                    defm = "4";
                                                    break;
                                                case 0:
                                                    defm = "0";
                                                    break;
                                                case 1:
                                                    defm = "1";
                                                    break;
                                                case 2:
                                                    defm = "2";
                                                    break;
                                                case 3:
                                                    defm = "3";
                                                    break;
                                                case 4:
                                                    defm = "4";
                                                    break;
                                            }

                                            FixBSG.setMenuValue("pref_defmode_key", defm);
                                            FixBSG.onRestart();
                                            return;
                                        }
                                        // With restarts disabled the camera is switched in place
                                        // instead.
                                        CameraActivity.b_3();
                                    }
                                } else {
                                    // Only reached for buttons other than the tapped one, so they
                                    // lose the highlight.
                                    disactivateButton(button1);
                                }
                            }
                        });
                    }
                });
            });
            // Front buttons follow the same pattern, but without haptic feedback and with only two
            // lenses.
            buttons1.forEach(button -> {
                if (button == null)return;
                button.setOnClickListener(new View.OnClickListener() {
                    public static void onRestart() throws PackageManager.NameNotFoundException, InterruptedException {
                        AuxBackground = true;
                        if (FixBSG.sHdr_process == 0) {
                            AuxBackground = false;
                            Thread.sleep(500);
                            Context context = switch_.getContext();
                            final Intent intent = new Intent(context, CameraActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                            System.exit(0);
                        }
                        FixBSG.Toast(R.string.hdr_settings_effort_need);
                    }

                    @Override
                    public void onClick(View v) {
                        buttons1.forEach(button1 -> {
                            if (button1 == null)return;
                            if ((sCamSWicon == 0) && (FixBSG.MenuValue("aux_key") == 3)) {
                                int i = button1.getId();
                                if (i == v.getId()) {
                                    activateButton(button1);
                                    // Same repeated-tap rule as the back buttons: proceed unless
                                    // repeated taps are blocked and the tapped button is the
                                    // stored front selection.
                                    if ((FixBSG.MenuValue("pref_repeated_taps_key") == 0) || ((FixBSG.MenuValue("pref_select_frontcam_key") == 1) ? (idButtonFrontAux1 != i) : (idButtonFrontMain != i))) {
                                        int frontCameraId = 1, frontCameraNum = 0;
                                        String cam = "0";
                                        // Front aux1 uses id 4 and num 1 by default, or the stored
                                        // pref_front_cameraid_aux_key when camera-id change is
                                        // enabled; here a stored 0 is kept as is.
                                        if (idButtonFrontMain != i) {
                                            cam = "1";
                                            frontCameraId = 4;
                                            frontCameraNum = 1;
                                            if (FixBSG.MenuValue("pref_enabled_cameraid_change_key") != 0) {
                                                frontCameraId = FixBSG.MenuValue("pref_front_cameraid_aux_key");
                                            }

                                        }
                                        FixBSG.setMenuValue("pref_select_frontcam_key", cam);
                                        FixBSG.sFrontCameraid  = frontCameraId;
                                        FixBSG.sFrontCameraNum = frontCameraNum;
                                        if (FixBSG.MenuValue("pref_disable_restart_key") == 0) {
                                            // Front restart modes use their own codes: sDefMode 0,
                                            // 1 and 2 map to "5", "6" and "7", and any other value
                                            // to "8"; cam is reused to hold that code.
                                            switch (sDefMode){
                                                default:
                                                {
                                                    cam = "8";
                                                    break;
                                                }
                                                case 0:
                                                {
                                                    cam = "5";
                                                    break;
                                                }
                                                case 1:
                                                {
                                                    cam = "6";
                                                    break;
                                                }
                                                case 2:
                                                {
                                                    cam = "7";
                                                    break;
                                                }
                                            }

                                            FixBSG.setMenuValue("pref_defmode_key", cam);
                                            // onClick cannot throw checked exceptions, so an
                                            // interrupted sleep or a failed toast is rethrown unchecked.
                                            try {
                                                onRestart();
                                            } catch (InterruptedException | PackageManager.NameNotFoundException e) {
                                                throw new RuntimeException(e);
                                            }
                                            return;
                                        }
                                        // Without a restart the activity reinitialises and FixBSG
                                        // reloads camera parameters.
                                        CameraActivity.ReInit();
                                        FixBSG.UpdateParamCam();
                                    }
                                } else {
                                    disactivateButton(button1);
                                }
                            }
                        });
                    }
                });
            });

            // Initial highlight from the stored back selection: 0 main, 1 aux1, 2 aux2, and any
            // other value aux3.
            int selected = FixBSG.MenuValue("pref_select_backcam_key");
            Button button;
            if (selected == 0) {
                button = button_main;
            } else if (selected == 1) {
                button = button_aux1;
            } else if (selected == 2) {
                button = button_aux2;
            } else {
                button = button_aux3;
            }
            // aux_key 2 leaves the selected button unhighlighted; other buttons keep their layout
            // colours until a tap.
            if (FixBSG.MenuValue("aux_key") != 2) {
                activateButton(button);
            } else {
                disactivateButton(button);
            }

            // Front selection 0 means front main and any other value front aux1.
            selected = FixBSG.MenuValue("pref_select_frontcam_key");
            Button frontButton;
            if (selected == 0) {
                frontButton = button_frontmain;
            } else {
                frontButton = button_frontaux1;
            }
            if (FixBSG.MenuValue("aux_key") != 2) {
                activateButton(frontButton);
            } else {
                disactivateButton(frontButton);
            }
        }

        // Show / hide depending on preferences
        int showAux1 = 0;
        // Aux1 starts from its enable pref; with three or more cameras and either aux_key 3 or
        // aux1 selected, that is replaced by 1 when showButton() returns 0 and by 0 otherwise.
        if ( (FixBSG.sDisableSwitch == 0) && (FixBSG.sFrontLens != 0) ) {
            showAux1 = FixBSG.MenuValue("pref_enabled_evf_aux1");
            if ( (Camera.getNumberOfCameras() >= 3)
                    && ((FixBSG.MenuValue("aux_key") == 3) || (FixBSG.MenuValue("pref_select_backcam_key") == 1)) ) {
                showAux1 = (showButton() == 0) ? 1 : 0;
            }
        }

        int showAux2 = 0;
        if ( (FixBSG.sDisableSwitch2 == 0) && (FixBSG.sFrontLens != 0) ) {
            showAux2 = FixBSG.MenuValue("pref_enabled_evf_aux2");
            // Outside aux_key 3 an aux lens is shown only while it is the selected lens; a nonzero
            // showButton() then hides it regardless.
            if (FixBSG.MenuValue("aux_key") != 3) {
                showAux2 = (FixBSG.MenuValue("pref_select_backcam_key") == 2) ? 1 : 0;
            }
            if (showButton() != 0) {
                showAux2 = 0;
            }
        }

        int showAux3 = 0;
        if ( (FixBSG.sDisableSwitch4 == 0) && (FixBSG.sFrontLens != 0) ) {
            showAux3 = FixBSG.MenuValue("pref_enabled_evf_aux3");
            if (FixBSG.MenuValue("aux_key") != 3) {
                showAux3 = (FixBSG.MenuValue("pref_select_backcam_key") == 3) ? 1 : 0;
            }
            if (showButton() != 0) {
                showAux3 = 0;
            }
        }
        // A flagged button is still hidden when pref_hide_pb_current_lens_key is on and it is the
        // current lens; for example, with aux1 selected and the hide pref on, aux1 is GONE even if
        // showAux1 is 1.
        button_aux1.setVisibility((showAux1 != 0) && ((FixBSG.MenuValue("pref_hide_pb_current_lens_key") == 0) || (FixBSG.MenuValue("pref_select_backcam_key") != 1)) ? View.VISIBLE : View.GONE);
        button_aux2.setVisibility((showAux2 != 0) && ((FixBSG.MenuValue("pref_hide_pb_current_lens_key") == 0) || (FixBSG.MenuValue("pref_select_backcam_key") != 2)) ? View.VISIBLE : View.GONE);
        button_aux3.setVisibility((showAux3 != 0) && ((FixBSG.MenuValue("pref_hide_pb_current_lens_key") == 0) || (FixBSG.MenuValue("pref_select_backcam_key") != 3)) ? View.VISIBLE : View.GONE);
        // Main is hidden when sFrontLens is 0 or showButton() is nonzero; outside aux_key 3 it
        // shows only while selected; under aux_key 3 it needs at least one aux button flagged and,
        // with the hide pref on, main not being selected.
        if ( (FixBSG.sFrontLens == 0) || (showButton() != 0) ) {
            button_main.setVisibility(View.GONE);
        } else if (FixBSG.MenuValue("aux_key") != 3) {
            if (FixBSG.MenuValue("pref_select_backcam_key") == 0) {
                button_main.setVisibility(View.VISIBLE);
            } else {
                button_main.setVisibility(View.GONE);
            }
        } else if (((FixBSG.MenuValue("pref_hide_pb_current_lens_key") == 0) || (FixBSG.MenuValue("pref_select_backcam_key") != 0)) && ((showAux1 != 0) || (showAux2 != 0) || (showAux3 != 0))) {
            button_main.setVisibility(View.VISIBLE);
        } else {
            button_main.setVisibility(View.GONE);
        }

        int showFrontAux1 = 0;
        int disableRestart = FixBSG.MenuValue("pref_disable_restart_key");
        // Front aux1 can appear only when restarts are disabled or pref_keep_preswitch_mode_key is
        // set; otherwise it is always GONE.
        if ( (disableRestart != 0) || (FixBSG.MenuValue("pref_keep_preswitch_mode_key") != 0) ) {
            // Inside this branch the restart-or-keep test is already true, so the condition
            // reduces to (aux_key 3 or front selection 1) with sDisableSwitch3 0 and sFrontLens 0.
            if ( ((FixBSG.MenuValue("aux_key") == 3) || (
                    (disableRestart != 0) || (FixBSG.MenuValue("pref_keep_preswitch_mode_key") != 0)) && (FixBSG.MenuValue("pref_select_frontcam_key") == 1))
                    && (FixBSG.sDisableSwitch3 == 0) && (FixBSG.sFrontLens == 0) ) {
                // showFrontAux1 carries the front aux1 flag into the front main check below; it stays
                // 0 when this branch is skipped, which hides front main under aux_key 3.
                showFrontAux1 = showButton() == 0 ? FixBSG.MenuValue("pref_enabled_evf_frontaux1") : 0;
                button_frontaux1.setVisibility((showFrontAux1 != 0) && ((FixBSG.MenuValue("pref_hide_pb_current_lens_key") == 0) || (FixBSG.MenuValue("pref_select_frontcam_key") != 1)) ? View.VISIBLE : View.GONE);
            } else {
                button_frontaux1.setVisibility(View.GONE);
            }
        } else {
            button_frontaux1.setVisibility(View.GONE);
        }

        // Front main needs sFrontLens 0 and showButton() 0; outside aux_key 3 it shows only while
        // selected, when pref_auxfront_disable_key is 0 and restarts are disabled or the
        // pre-switch mode is kept.
        if ( (FixBSG.sFrontLens == 0) && (showButton() == 0) ) {
            if (FixBSG.MenuValue("aux_key") != 3) {
                if ( (FixBSG.MenuValue("pref_auxfront_disable_key") == 0)
                        && ((FixBSG.MenuValue("pref_disable_restart_key") != 0) || (FixBSG.MenuValue("pref_keep_preswitch_mode_key") != 0)) ) {
                    if (FixBSG.MenuValue("pref_select_frontcam_key") == 0) {
                        button_frontmain.setVisibility(View.VISIBLE);
                    } else {
                        button_frontmain.setVisibility(View.GONE);
                    }
                } else {
                    button_frontmain.setVisibility(View.GONE);
                }
                // Invalidate here too, since this branch returns before the one at the end of the
                // method.
                invalidate();
                return;
            }

            // Under aux_key 3 front main follows front aux1: it shows only if showFrontAux1 was
            // set and, with the hide pref on, front main is not the current lens.
            if (((FixBSG.MenuValue("pref_hide_pb_current_lens_key") == 0) || (FixBSG.MenuValue("pref_select_frontcam_key") != 0)) && (showFrontAux1 != 0)) {
                button_frontmain.setVisibility(View.VISIBLE);
            } else {
                button_frontmain.setVisibility(View.GONE);
            }
        } else {
            button_frontmain.setVisibility(View.GONE);
        }
        invalidate();
    }

    /**
     * Runs on every layout pass and re-reads the default SharedPreferences for this view's
     * context.
     */
    private void initSettingsStorage() {
        preferences     = PreferenceManager.getDefaultSharedPreferences(getContext());
    }

    /**
     * Highlighted state: opaque white background with opaque black text.
     */
    protected void activateButton(Button button) {
        button.setBackgroundColor(0xFFFFFFFF);
        button.setTextColor(0xFF000000);
    }

    /**
     * Normal state: white background at alpha 0x22 over the preview, with opaque white text.
     */
    protected void disactivateButton(Button button) {
        button.setBackgroundColor(0x22FFFFFF);  //0x22FFFFFF
        button.setTextColor(0xFFFFFFFF);
    }

    /**
     * Same translucent background as disactivateButton; each of the three variants sets a
     * different opaque text colour.
     */
    protected void disactivateButtonColor0(Button button) {
        button.setBackgroundColor(0x22FFFFFF);  //0x22FFFFFF
        button.setTextColor(0xFF2962FF);
    }

    protected void disactivateButtonColor1(Button button) {
        button.setBackgroundColor(0x22FFFFFF);  //0x22FFFFFF
        button.setTextColor(0xFFAA00FF);
    }

    protected void disactivateButtonColor2(Button button) {
        button.setBackgroundColor(0x22FFFFFF);  //0x22FFFFFF
        button.setTextColor(0xFFD50000);
    }

    /**
     * Guards the one-time listener setup in initButtons; onLayout sets it true only after the
     * first call finishes.
     */
    private boolean initialized = false;

    /**
     * Buttons are looked up here rather than in a constructor, because child views are only
     * reliably present by layout time.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        initSettingsStorage();
        initButtons();
        initialized = true;
    }

    /**
     * Returns 1, which hides the back lens buttons, when fewer than three cameras exist or aux_key
     * is 1 or less; otherwise returns sCamSWicon, so for example 2 cameras gives 1 whatever
     * sCamSWicon holds.
     */
    public int showButton() {
        return Camera.getNumberOfCameras() < 3 || FixBSG.MenuValue("aux_key") <= 1 ? 1 : sCamSWicon;
    }

}
