// Stand-in for the colour-saturation part of a tuning in the host's image-processing engine.
package com.google.googlex.gcam;

public class ColorSatAdj {
    public float highlight_saturation = 1.0F;
    public float shadow_saturation = 1.0F;

    public void setHighlight_saturation(float value) {
        highlight_saturation = value;
    }

    public void setShadow_saturation(float value) {
        shadow_saturation = value;
    }
}
