// Stand-in for the host's marker type of a video profile source.
package unnamed;

public interface ProfileProvider {
}
