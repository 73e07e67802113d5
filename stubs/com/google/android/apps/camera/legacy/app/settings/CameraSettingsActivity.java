// Stand-in for the host camera app's settings screen: an empty activity.
package com.google.android.apps.camera.legacy.app.settings;

import android.app.Activity;

public class CameraSettingsActivity extends Activity {
}
