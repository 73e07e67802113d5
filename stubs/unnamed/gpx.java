// Stand-in for the host's option: it carries the option's name.
package unnamed;

public class gpx {
    private final gpz name;

    public gpx(gpz name) {
        this.name = name;
    }

    public gpz a() {
        return name;
    }
}
