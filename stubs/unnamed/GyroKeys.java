// Stand-in for the host's GyroKeys option-key holder: each key names one entry of the options store.
package unnamed;

public interface GyroKeys {
    String GYRO_ENABLED = "gyro_enabled";
    String MOTION_CHECK = "motion_check";
    String SHAKE_DETECTION = "shake_detection";
    String TILT_ANGLE = "tilt_angle";
}
