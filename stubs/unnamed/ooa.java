// Stand-in for the host's hasher: a 64-bit FNV-1a hash of the text's characters.
package unnamed;

public class ooa {
    private long hash = 0xcbf29ce484222325L;

    public static ooa a() {
        return new ooa();
    }

    public ooa a(String text) {
        for (int i = 0; i < text.length(); i++) {
            hash ^= text.charAt(i);
            hash *= 0x100000001b3L;
        }
        return this;
    }

    public long c() {
        return hash;
    }
}
