// Stand-in for the host's PortraitKeys option-key holder: each key names one entry of the options store.
package unnamed;

public interface PortraitKeys {
    String PORTRAIT_BLUR = "portrait_blur";
    String PORTRAIT_DEPTH = "portrait_depth";
    String PORTRAIT_FRONT = "portrait_front";
}
