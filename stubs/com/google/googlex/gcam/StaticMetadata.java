// Stand-in for the per-camera static metadata of the host's image-processing engine: the lens
// facing and pixel array.
package com.google.googlex.gcam;

import android.util.Size;

public class StaticMetadata {
    public final int facing;
    public final Size pixelArray;

    public StaticMetadata(int facing, Size pixelArray) {
        this.facing = facing;
        this.pixelArray = pixelArray;
    }
}
