// Stand-in for the host's AutoExposureKeys option-key holder: each key names one entry of the options store.
package unnamed;

public interface AutoExposureKeys {
    String AE_ANTIBANDING = "ae_antibanding";
    String AE_BRACKETING = "ae_bracketing";
    String AE_COMPENSATION = "ae_compensation";
    String AE_LOCK = "ae_lock";
    String AE_METERING = "ae_metering";
    String AE_PRECAPTURE = "ae_precapture";
}
