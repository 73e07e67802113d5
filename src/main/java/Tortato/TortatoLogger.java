/*
 * Thin wrappers over android.util.Log.i that each write one entry, with a fixed tag or message
 * plus a passed int, string, Float or Boolean; they hold no state and return nothing.
 */
package Tortato;

import android.util.Log;

public class TortatoLogger {
    //Logs
     public static void makeBphHSCSinfo() {
         // Writes one fixed message under the shared "Augur: " tag; makeKseHSCSinfo differs only
         // in its text.
         Log.i("Augur: ", "BPH.SMALI-HSCS");
     }
    public static void makeKseHSCSinfo() {
        Log.i("Augur: ", "KSE.SMALI-HSCS");
    }
    /**
     * Here the argument is the tag and the message is fixed, the reverse of makeStringKeyInfoLog;
     * the two video variants below do the same.
     */
    public static void makeStringInfoLog (String s) {
         Log.i(s, "Augur");
    }
    public static void makeStringKeyInfoLog (String s) {
        Log.i("Augur Key: ", s);
    }
    public static void makeStringVideoHardwareInfoLog (String s) {
        Log.i(s, "Augur-video:");
    }
    /**
     * Produces exactly the same log entry as makeStringVideoHardwareInfoLog.
     */
    public static void makeStringVideoInfoLog (String s) {
        Log.i(s, "Augur-video:");
    }
     public static void makeSupportedLevelLog (int supportedLevel) {
         Log.i("Augur CamSupportLvl: ", Integer.valueOf(supportedLevel).toString());
     }
     public static void makeIntCameraIDLog (int ID) {
        Log.i("Augur Camera ID Used: ", Integer.valueOf(ID).toString());
     }
     public static void makeIntCameraLog (int Id) {
        Log.i("Augur Camera Used: ", Integer.valueOf(Id).toString());
    }
    public static void makeIntInfoLog (int Id) {
        Log.i("Augur int: ", Integer.valueOf(Id).toString());
    }
    /**
     * A null Integer, like a null in the Float and Boolean forms, throws NullPointerException from
     * toString.
     */
    public static void makeIntInfoLog (String s,Integer Id) {
        Log.i(s, Id.toString());
    }
    public static void makeFloatInfoLog (Float f) {
        Log.i("Augur float: ", f.toString());
    }
    public static void makeFloatInfoLog (String s, Float f) {
        Log.i(s, f.toString());
    }

    public static void makeCameraSwitchIDLog (String str) {
        // String.valueOf turns a null str into the text "null" instead of throwing.
        Log.i("Augur aux: ", String.valueOf(str));
    }

    public static void makeCameraSwitchStartPakLog (int startID) {
        Log.i("Augur aux pak: ", Integer.valueOf(startID).toString());
    }

    public static void makeCameraSwitchStartMklLog (int startMKL) {
        Log.i("Augur aux mkl: ", Integer.valueOf(startMKL).toString());
    }

    public static void makeBooleanInfoLog (Boolean f) {
        Log.i("Augur bool: ", f.toString());
    }
    public static void makeBooleanInfoLog (String s, Boolean b) {
        Log.i(s, b.toString());
    }
    public static void makeAWBIntInfoLog (int Id) {
        Log.i("Augur AWB int: ", Integer.valueOf(Id).toString());
    }
    public static void makeCameraIDListElementLog (Object cameraIdlistObject) {
        // The object is logged through its toString, so a null element throws.
        Log.i("Augur cID: ", " ID: " + cameraIdlistObject.toString());
    }
    public static void makeCameraIDListElementMknLog (Object cameraIdlistObject) {
        Log.i("Augur cID: ", " mkn ID: " + cameraIdlistObject.toString());
    }
    public static void makeSabreIntInfoLog (int Id) {
        Log.i("Augur Sabre int: ", Integer.valueOf(Id).toString());
    }
    public static void makeSabreLensIntInfoLog (int Id) {
        Log.i("Augur Sabre Lens int: ", Integer.valueOf(Id).toString());
    }


}
