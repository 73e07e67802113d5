/*
 * Handles the light painting switch: each change gives a haptic tick, calls CameraActivity.b_3()
 * when checked or ReInit() when unchecked, stores 1 or 0 in AlignZ.AlignZS, and shows and logs a
 * message saying whether the mode is on or off.
 */
package com.sytanex.align;

import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.widget.CompoundButton;

import com.custom.extras;
import com.google.android.apps.camera.legacy.app.activity.main.CameraActivity;

class LightPaintingListener implements CompoundButton.OnCheckedChangeListener {

    LightPaintingListener() {
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        compoundButton.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
        if (isChecked) {
            CameraActivity.b_3();
        } else {
            CameraActivity.ReInit();
        }
        // Set after the camera call, so the flag reflects the switch state only once b_3 or ReInit
        // has returned.
        AlignZ.AlignZS = isChecked ? 1 : 0;
        // The builder text goes only to the debug log; the toast uses its own string.
        StringBuilder builder = new StringBuilder("Light Painting Mode is : ");
        builder.append(isChecked ? "Light Painting Mode ON" : "Light Painting Mode OFF");
        if (isChecked) {
            extras.ShowToast("Light Painting Mode ON");
        } else {
            extras.ShowToast("Light Painting Mode OFF");
        }
        Log.d("Jonas Log: ", builder.toString());
    }
}
