// Stand-in for the host's width and height pair.
package unnamed;

public class Size2 {
    public final int width;
    public final int height;

    private Size2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static Size2 of(int width, int height) {
        return new Size2(width, height);
    }
}
