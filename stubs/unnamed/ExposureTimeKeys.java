// Stand-in for the host's ExposureTimeKeys option-key holder: each key names one entry of the options store.
package unnamed;

public interface ExposureTimeKeys {
    String EXPOSURE_BOOST = "exposure_boost";
    String MAX_EXPOSURE_TIME = "max_exposure_time";
    String MIN_EXPOSURE_TIME = "min_exposure_time";
}
