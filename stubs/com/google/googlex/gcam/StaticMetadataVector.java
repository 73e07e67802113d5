// Stand-in for the host's Gcam list of per-camera static metadata.
package com.google.googlex.gcam;

import java.util.ArrayList;

public class StaticMetadataVector extends ArrayList<StaticMetadata> {
}
