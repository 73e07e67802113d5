// Stand-in for the host camera library's capture result proxy: reads a real CaptureResult.
package com.google.android.libraries.camera.proxy.hardware.camera2;

import android.hardware.camera2.CaptureResult;

public class CaptureResultProxy {
    private final CaptureResult result;

    public CaptureResultProxy(CaptureResult result) {
        this.result = result;
    }

    public <T> T get(CaptureResult.Key<T> key) {
        return result.get(key);
    }
}
