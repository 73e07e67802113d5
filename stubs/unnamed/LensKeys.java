// Stand-in for the host's LensKeys option-key holder: each key names one entry of the options store.
package unnamed;

public interface LensKeys {
    String AUX_LENS = "aux_lens";
    String LENS_SWITCH = "lens_switch";
    String LENS_ZOOM = "lens_zoom";
    String TELE_LENS = "tele_lens";
    String WIDE_LENS = "wide_lens";
}
