// Stand-in for the list of per-camera static metadata of the host's image-processing engine.
package com.google.googlex.gcam;

import java.util.ArrayList;

public class StaticMetadataVector extends ArrayList<StaticMetadata> {
}
