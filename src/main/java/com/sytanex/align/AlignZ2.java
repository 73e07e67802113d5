package com.sytanex.align;

import android.content.Context;
import android.widget.Switch;

/**
 * Astrophotography switch: its checked state shows AlignZ2S, which AstrophotographyListener sets.
 */
public class AlignZ2 extends Switch {
    public static int AlignZ2S;

    public AlignZ2(Context context) {
        super(context);
        setChecked(AlignZ2S != 0);
        setOnCheckedChangeListener(new AstrophotographyListener());
    }
}
