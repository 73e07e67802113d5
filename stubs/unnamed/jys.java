// Stand-in for the host's capture modes.
package unnamed;

public enum jys {
    PHOTO, LONG_EXPOSURE
}
