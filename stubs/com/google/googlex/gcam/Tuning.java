// Stand-in for the tuning of one camera in the host's image-processing engine: only its
// colour-saturation part.
package com.google.googlex.gcam;

public class Tuning {
    private final ColorSatAdj colorSatAdj = new ColorSatAdj();

    public ColorSatAdj GetColorSatAdj() {
        return colorSatAdj;
    }
}
