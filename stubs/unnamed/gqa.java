// Stand-in for the host's option values.
package unnamed;

public enum gqa {
    AWBAT, GOOGLE_AWB_ON, GOOGLE_AWB_OFF, ASTROAT, ASTRO_ON, FPS_60
}
