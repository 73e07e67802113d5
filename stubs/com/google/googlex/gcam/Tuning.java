// Stand-in for the host's Gcam tuning of one camera: only its colour-saturation part.
package com.google.googlex.gcam;

public class Tuning {
    private final ColorSatAdj colorSatAdj = new ColorSatAdj();

    public ColorSatAdj GetColorSatAdj() {
        return colorSatAdj;
    }
}
