// Stand-in for the host's lens layout: whether the device reports its two aux lenses swapped,
// which the host sets.
package unnamed;

public class pak {
    public static final pak b = new pak();
    public boolean invertedAux;

    public boolean isInvertedAux() {
        return invertedAux;
    }
}
