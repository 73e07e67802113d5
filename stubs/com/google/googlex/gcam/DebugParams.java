// Stand-in for the debug parameters of the host's image-processing engine: no content is read
// by the add-on.
package com.google.googlex.gcam;

public class DebugParams {
}
