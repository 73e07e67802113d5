// Stand-in for the host's record of the last shot: the ISO it was taken at, which the host sets.
package com.deeznutz;

public class lol$1 {
    public static int sISO;

    public static int getISOResult() {
        return sISO;
    }
}
