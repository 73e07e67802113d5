/*
 * Handles the astrophotography switch: each change gives a haptic tick, calls CameraActivity.b_3()
 * when checked or ReInit() when unchecked, stores 1 or 0 in AlignZ2.AlignZ2S, and shows and logs a
 * message naming the mode, always on or auto.
 */
package com.sytanex.align;

import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.widget.CompoundButton;

import com.custom.extras;
import com.google.android.apps.camera.legacy.app.activity.main.CameraActivity;

class AstrophotographyListener implements CompoundButton.OnCheckedChangeListener {

    AstrophotographyListener() {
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
        AlignZ2.AlignZ2S = isChecked ? 1 : 0;
        // The builder text goes only to the debug log; the toast uses its own string.
        StringBuilder builder = new StringBuilder("Astrophotography is : ");
        builder.append(isChecked ? "Astrophotography ALWAYS ON" : "Astrophotography AUTO");
        if (isChecked) {
            extras.ShowToast("Astrophotography ALWAYS ON");
        } else {
            extras.ShowToast("Astrophotography AUTO");
        }
        Log.d("Jonas Log: ", builder.toString());
    }
}
