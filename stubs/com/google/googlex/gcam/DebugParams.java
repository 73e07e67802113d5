// Stand-in for the host's Gcam debug parameters: no content is read by the add-on.
package com.google.googlex.gcam;

public class DebugParams {
}
