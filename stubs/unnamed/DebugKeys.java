// Stand-in for the host's DebugKeys option-key holder: each key names one entry of the options store.
package unnamed;

public interface DebugKeys {
    String VERBOSE_LOGGING = "verbose_logging";
}
