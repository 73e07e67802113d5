// Stand-in for the host's ProcessingKeys option-key holder: each key names one entry of the options store.
package unnamed;

public interface ProcessingKeys {
    String NOISE_REDUCTION = "noise_reduction";
}
