// Stand-in for the host's image-processing engine: it keeps its init parameters, the cameras'
// static metadata and one tuning per camera; the debug parameters are not kept.
package com.google.googlex.gcam;

import java.util.ArrayList;
import java.util.List;

public class Gcam {
    private final InitParams initParams;
    public final StaticMetadataVector staticMetadata;
    private final List<Tuning> tunings = new ArrayList<>();

    private Gcam(InitParams initParams, StaticMetadataVector staticMetadata) {
        this.initParams = initParams;
        this.staticMetadata = staticMetadata;
        for (int i = 0; i < staticMetadata.size(); i++) {
            tunings.add(new Tuning());
        }
    }

    public static Gcam Create(InitParams initParams, StaticMetadataVector staticMetadata, DebugParams debugParams) {
        return new Gcam(initParams, staticMetadata);
    }

    public InitParams GetInitParams() {
        return initParams;
    }

    /** The tuning of the camera at this index of the static metadata. */
    public Tuning b(int camera) {
        return tunings.get(camera);
    }
}
