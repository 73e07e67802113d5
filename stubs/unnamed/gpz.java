// Stand-in for the host's option names.
package unnamed;

public enum gpz {
    GOOGLE_AWB, ASTRO, FPS
}
