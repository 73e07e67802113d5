// Stand-in for the host's Gcam init parameters: no content is read by the add-on.
package com.google.googlex.gcam;

public class InitParams {
}
