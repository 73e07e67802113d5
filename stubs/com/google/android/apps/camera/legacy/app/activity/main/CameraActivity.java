// Stand-in for the host camera app's main activity: it opens the back camera (as host state the
// add-on reads) and shows the add-on's views beside three host buttons carrying its long-press
// listeners.
package com.google.android.apps.camera.legacy.app.activity.main;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ButtonPixelBinning;
import com.FixBSG;
import com.Flame;
import com.R;
import com.custom.abhiawbbutton.ToggleButton;
import com.custom.abhiawbbutton.ToggleButton2;
import com.sytanex.align.AlignZ;
import com.sytanex.align.AlignZ2;

import Tortato.SwitchTortato;

public class CameraActivity extends Activity {
    private static CameraActivity sCurrent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sCurrent = this;
        // The back camera is open.
        FixBSG.sFrontLens = 1;
        Flame.sCam = 0;

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(getLayoutInflater().inflate(R.layout.lens_buttons, root, false));

        ButtonPixelBinning pixelBinning = new ButtonPixelBinning(this);
        pixelBinning.setVisibility(View.GONE);
        root.addView(pixelBinning);
        ButtonPixelBinning.getVisibility(View.VISIBLE);
        root.addView(new ToggleButton(this));
        root.addView(new ToggleButton2(this));
        AlignZ lightPainting = new AlignZ(this);
        lightPainting.setText("Light painting");
        root.addView(lightPainting);
        AlignZ2 astro = new AlignZ2(this);
        astro.setText("Astro");
        root.addView(astro);

        com.custom.switch_.setLongClickListener(hostButton("Lens", root));
        SwitchTortato.setLongClickListener(hostButton("Aux", root));
        com.selralor.switch_.setLongClickListener(hostButton("AE", root), this);
        setContentView(root);
    }

    private Button hostButton(String text, LinearLayout root) {
        Button button = new Button(this);
        button.setText(text);
        root.addView(button);
        return button;
    }

    /** Re-opens the camera in place. */
    public static void b_3() {
        new Handler(Looper.getMainLooper()).post(sCurrent::recreate);
    }

    /** Re-initialises the camera in place. */
    public static void ReInit() {
        b_3();
    }

    public static void onButtonClicked() {
        Log.i("CameraActivity", "button clicked");
    }
}
