// Stand-in for the host's read access to its camera options: the entry stored under a key.
package unnamed;

import java.util.Map;

public interface OptionReader {
    Map.Entry<String, Object> get(String key);
}
