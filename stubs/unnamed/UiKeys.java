// Stand-in for the host's UiKeys option-key holder: each key names one entry of the options store.
package unnamed;

public interface UiKeys {
    String SHOW_HINTS = "show_hints";
    String SHOW_SETTINGS = "show_settings";
}
