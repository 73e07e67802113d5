// Stand-in for the host camera library's capture result proxy type.
package com.google.android.libraries.camera.proxy.hardware.camera2;

import android.hardware.camera2.CaptureResult;

public interface TotalCaptureResultProxy {
    <T> T get(CaptureResult.Key<T> key);
}
