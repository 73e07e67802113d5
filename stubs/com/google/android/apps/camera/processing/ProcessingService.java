// Stand-in for the host camera app's processing service: only its busy flags, which the host
// sets while a shot is being processed.
package com.google.android.apps.camera.processing;

public class ProcessingService {
    public static boolean x;
    public static boolean isProcessing;
}
