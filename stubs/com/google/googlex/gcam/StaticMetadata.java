// Stand-in for the host's Gcam per-camera static metadata: the lens facing and pixel array.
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
