/*
 * Static helpers for camera code: they stamp text onto saved JPEG files, read and write integer
 * settings stored as strings in the default shared preferences, rewrite camera-reported values
 * such as raw sizes, picture formats, camera ids and the exposure compensation range, and log
 * codec and sensor details. setMenuValueBSG and MenuValueBSG form a pair: one stores a string and
 * the other parses it back as an int. Each array or list helper returns the object it was given,
 * changed in place where it changes anything.
 */
package Tortato;

import android.app.AppGlobals;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.Range;
import android.util.Size;

import com.FixBSG;
import com.example.wyro.ifer.CamcorderVideoResolutionWyroczen;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import unnamed.ich;

public class TortatoHelper  {


    /**
     * Does nothing unless watermark_enable_key reads nonzero; the colour and the text position
     * also come from FixBSG.MenuValue settings.
     */
    public static void watermarkTortato (File file) {

        if (FixBSG.MenuValue("watermark_enable_key") != 0) {
            Log.i("Augur-Watermark", "STARTED");

            // Canvas needs a mutable bitmap, hence the ARGB_8888 copy; decodeFile returns null for
            // a file it cannot decode, and the copy call then throws NullPointerException.
            Bitmap mPhoto = BitmapFactory.decodeFile(file.getPath()).copy(Bitmap.Config.ARGB_8888, true);
            Canvas canvas = new Canvas(mPhoto);
            Paint paint = new Paint();
            paint.setColor(FixBSG.MenuValue("watermark_color_key"));
            paint.setTextSize(150);

            canvas.drawBitmap(mPhoto, 0, 0, paint);
            // The y value is the text baseline, so a y of 0 puts the text almost entirely above
            // the image.
            canvas.drawText("Augur_GCAM", FixBSG.MenuValue("xaxis_w_key"), FixBSG.MenuValue("yaxis_w_key"), paint);
            Log.i("Augur-Watermark", "APPLIED");

            try {
                // Overwrites the original file with a fresh JPEG encode of the bitmap at quality
                // 100; an IOException is only printed, leaving the file as the failed write left
                // it.
                FileOutputStream fos = new FileOutputStream(file);
                mPhoto.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same drawing as watermarkTortato, but with no enable check, fixed red text at (500, 500),
     * and the write and its result left to ich.access$000.
     */
    public static boolean watermarkTortatoBroken (File file) {
            Log.i("Augur-Watermark", "STARTED");

            Bitmap mPhoto = BitmapFactory.decodeFile(file.getPath()).copy(Bitmap.Config.ARGB_8888, true);
            Canvas canvas = new Canvas(mPhoto);
            Paint paint = new Paint();

            paint.setColor(Color.RED);
            paint.setTextSize(150);

            canvas.drawBitmap(mPhoto, 0, 0, paint);
            canvas.drawText("Augur_GCAM", 500, 500, paint);
            Log.i("Augur-Watermark", "APPLIED");

            return ich.access$000(file, mPhoto);
    }
    public static void setMenuValueBSG(String key, String value) {
        // The preferences belong to a context created for the app's own package, opened the same
        // way as in MenuValueBSG, so values written here are the ones it reads.
        Application application_instance = AppGlobals.getInitialApplication();
        try {
            Context context = application_instance.createPackageContext(
                    application_instance.getPackageName(),
                    Context.CONTEXT_INCLUDE_CODE).getApplicationContext();
            SharedPreferences.Editor mPreferences = PreferenceManager.getDefaultSharedPreferences(context).edit();

            // apply() updates memory at once and writes to disk in the background; a null value
            // becomes the string "null", which MenuValueBSG would later fail to parse.
            mPreferences.putString(key, String.valueOf(value)).apply();
        } catch (Throwable t) {
            // Any failure, including the checked PackageManager.NameNotFoundException from
            // createPackageContext, reaches the caller undeclared.
            throw sneakyThrow(t);
        }
    }
    public static int MenuValueBSG(String key) {
        Application application_instance = AppGlobals.getInitialApplication();
        try {
         Context context = application_instance.createPackageContext(
                 application_instance.getPackageName(),
                 Context.CONTEXT_INCLUDE_CODE).getApplicationContext();
         SharedPreferences mPreferencesBSG = PreferenceManager.getDefaultSharedPreferences(context);
         // A missing key reads as 0; a stored non-numeric string throws NumberFormatException and
         // a non-string value throws ClassCastException, both passed on through sneakyThrow.
         return mPreferencesBSG.contains(key)
                 ? Integer.parseInt(mPreferencesBSG.getString(key, null))
                 : 0;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

        /**
         * Only logs each format; the array comes back unchanged, and a null array throws.
         */
        public static MediaFormat[] alterOutputFormatsArray(MediaFormat[] arr){

     for ( int i = 0; i < arr.length; i++) {
         Log.i("AugurAlterFormat: ", "Format" + arr[i]);
     }

     return arr;
    }
    public static Size[] alterSizesInRawSizesArray(Size[] arr){
    /* TODO: Better way to do this by checking if the size already exists or not and not adding duplicates, also simplify things */
        if (null != arr) {
            for (Size aSize : arr) {
                Log.i("AugurAlter - ", "Width: " + aSize.getWidth() + "Height: " + aSize.getHeight());
            }

            // With exactly two sizes whose first is 9280x6944, the second is overwritten so both
            // entries match: [9280x6944, 4640x3472] becomes [9280x6944, 9280x6944]. A null array
            // is returned as null.
            if (2 == arr.length && 9280 == arr[0].getWidth() && 6944 == arr[0].getHeight()) {
                arr[1] = arr[0];
            }

        }
        return arr;
    }

    public static Size[] alterSizesInRawSizesArrayRm(Size[] arr){
    /* TODO: Better way to do this by checking if the size already exists or not and not adding duplicates, also simplify things */
        if (null != arr) {

            for (int i = 0; i < arr.length; i++) {
                Size aSize = arr[i];

                Log.i("AugurAlter - ", "Width: " + aSize.getWidth() + "Height: " + aSize.getHeight());

                // Each 9280x6944 entry becomes 4640x3472, half of each side, in the caller's
                // array: [9280x6944, 4000x3000] becomes [4640x3472, 4000x3000].
                if (9280 == aSize.getWidth() && 6944 == aSize.getHeight()) {
                    arr[i] = new Size(4640, 3472);
                    Log.i("AugurAlter - ", "Size replaced!");
                }

            }

            if (2 == arr.length && 9280 == arr[0].getWidth() && 6944 == arr[0].getHeight()) {
                arr[1] = arr[0];
            }

        }
        return arr;
    }

     /**
      * Any element other than RAW_SENSOR (32) replaces the whole list with a single RAW_SENSOR. A
      * list of only RAW_SENSOR, or an empty list, is returned as is. The caller's list must be mutable.
      */
     public static List<Integer> alterSupportedPictureFormatList(List<Integer> list) {
         for (int i = 0; i < list.size(); i++) {
             Integer format = list.get(i);
             Log.i("Augur - SPF: ", format.toString());
             // format is unboxed for this test, so values are compared and a null element throws
             // NullPointerException; after the clear the list holds one element, so the loop ends
             // at its next check.
             if (format != ImageFormat.RAW_SENSOR) {
                 list.clear();
                 list.add(ImageFormat.RAW_SENSOR);
             }
         }
         Log.i("Augur - SPF size: ", Integer.valueOf(list.size()).toString());
         return list;
     }
    // Swaps camera ids "0" and "21"
    public static String[] changeCameraIdList(String[] array) {

    for (int i = 0; i < array.length; i++) {

        // matches takes a regular expression, but "0" and "21" hold no special characters, so only
        // those exact strings match; ["0", "1", "21"] becomes ["21", "1", "0"] in place.
        if (array[i].matches("0")){
            array[i] = "21";
        }
        else if (array[i].matches("21"))
            array[i] = "0";

    }

	return array;
	}

    /**
     * Only logs; it never throws, whatever it is given.
     */
    public static void checkNotNull(Object ob) {

        if (ob != null) {
            Log.i("AugurInfo: ", "Object is not null");
        }
        else {
            Log.i("AugurInfo: ", "Object is null");
        }

    }
    public static void printFullVideoInfo() {

        MediaCodecList codecList = new MediaCodecList(MediaCodecList.ALL_CODECS);
        MediaCodecInfo[] codecInfos = codecList.getCodecInfos();

        // Decoders are skipped; each encoder gets one log line listing, per supported MIME type,
        // its colour formats and its profile and level pairs.
        for ( MediaCodecInfo codecInfo : codecInfos ) {

            if (codecInfo.isEncoder()) {
                String[] mimeTypes = codecInfo.getSupportedTypes();
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(" Name: " + codecInfo.getName() + " Mime: ");

                for (String mimeType : mimeTypes) {
                    stringBuilder.append(mimeType + "ColorFormats: ");
                    MediaCodecInfo.CodecCapabilities codecCapabilities = codecInfo.getCapabilitiesForType(mimeType);

                    for (int colorFormat : codecCapabilities.colorFormats) {
                        stringBuilder.append("Format: " + colorFormat);
                    }

                    stringBuilder.append(" Profile: ");
                    for (MediaCodecInfo.CodecProfileLevel profileLevel : codecCapabilities.profileLevels) {

                        stringBuilder.append(" PLevel: " + profileLevel.level);
                        stringBuilder.append(" PProfile: " + profileLevel.profile);
                    }
                }
                Log.i("AugurVideoInfo: ", stringBuilder.toString());
            }
        }
    }
    public static Range<Integer> controlAeCompensationRangeTortato(Range<Integer> mControlAeCompensationRange) {


        int aecompMin = mControlAeCompensationRange.getLower();
        int aecompMax = mControlAeCompensationRange.getUpper();

        int compResult = aecompMax - aecompMin;
        Range<Integer> compRange = mControlAeCompensationRange;


        // Any range with distinct ends is replaced by [-12, 12], so [-4, 4] becomes [-12, 12],
        // while [0, 0], which marks compensation as unsupported, is returned as given.
        if ( compResult != 0) {

            compRange = new Range<Integer>(-12, 12);

        }
            return compRange;
    }

    public static Byte[] getByteArrayGcam() {
        // Builds a new one-element boxed array holding 1 on every call.
        return new Byte[] {
                (byte) 0x01,
        };
    }
    public static void useResolutionEnum() {
        Integer height1080p = CamcorderVideoResolutionWyroczen.RES_1080P.height;
    }
    public static CaptureRequest.Key UltraWideCorrectionReqKey;

    public void getSeneorActiveArrayInfo(CameraCharacteristics cc) {
        Log.i("Augur ArrayInfo: ", Integer.valueOf(0).toString());
        // CameraCharacteristics.get returns null for a key the device does not report, and the
        // logging below then throws NullPointerException.
        Rect activeArray = cc.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        Rect preCorrectionActiveArray = cc.get(CameraCharacteristics.SENSOR_INFO_PRE_CORRECTION_ACTIVE_ARRAY_SIZE);
        Size pixelArraySize = cc.get(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE);

        Log.i("Augur: " ,"Active array size: Bottom: " +activeArray.bottom
                + " Top: " + activeArray.top + " Left: " + activeArray.left
                + " Right: " + activeArray.right);
        Log.i("Augur: " ,"Pre correction active array size: Bottom: " +preCorrectionActiveArray.bottom
                + " Top: " + preCorrectionActiveArray.top + " Left: " + preCorrectionActiveArray.left
                + " Right: " + preCorrectionActiveArray.right);
        Log.i("Augur: " , "Pixel array size: Height: " + pixelArraySize.getHeight() + "Width: " + pixelArraySize.getWidth() );
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings({"unchecked"})
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // Erasure makes the cast to T a no-op, so the original throwable is thrown unchanged.
        throw (T) t;
    }

}
