// Stand-in for the host's BurstKeys option-key holder: each key names one entry of the options store.
package unnamed;

public interface BurstKeys {
    String BURST_BASE = "burst_base";
    String BURST_ENABLED = "burst_enabled";
    String BURST_LIMIT = "burst_limit";
    String BURST_PREVIEW = "burst_preview";
    String BURST_TOTAL = "burst_total";
}
