// Stand-in for the host's converter from camera characteristics to the static metadata of its
// image-processing engine.
package com.google.googlex.gcam.hdrplus;

import android.hardware.camera2.CameraCharacteristics;

import com.google.googlex.gcam.StaticMetadata;

import unnamed.mjz;

public class MetadataConverter {
    public static StaticMetadata convertToGcamStaticMetadata(mjz characteristics) {
        return new StaticMetadata(characteristics.a(CameraCharacteristics.LENS_FACING),
                characteristics.a(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE));
    }
}
