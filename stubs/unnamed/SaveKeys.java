// Stand-in for the host's SaveKeys option-key holder: each key names one entry of the options store.
package unnamed;

public interface SaveKeys {
    String SAVE_DEPTH = "save_depth";
    String SAVE_JPEG = "save_jpeg";
    String SAVE_METADATA = "save_metadata";
}
