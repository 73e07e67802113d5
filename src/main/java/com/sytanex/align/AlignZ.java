package com.sytanex.align;

import android.content.Context;
import android.widget.Switch;

/**
 * Light-painting switch: its checked state shows AlignZS, which LightPaintingListener sets.
 */
public class AlignZ extends Switch {
    public static int AlignZS;

    public AlignZ(Context context) {
        super(context);
        setChecked(AlignZS != 0);
        setOnCheckedChangeListener(new LightPaintingListener());
    }
}
