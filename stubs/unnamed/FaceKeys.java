// Stand-in for the host's FaceKeys option-key holder: each key names one entry of the options store.
package unnamed;

public interface FaceKeys {
    String FACE_RETOUCH = "face_retouch";
}
