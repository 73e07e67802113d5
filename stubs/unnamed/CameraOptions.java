// Stand-in for the host's camera options: one map-backed store.
package unnamed;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;

public class CameraOptions implements OptionReader {
    protected final Map<String, Object> values = new HashMap<>();

    public void put(String key, Object value) {
        values.put(key, value);
    }

    @Override
    public Map.Entry<String, Object> get(String key) {
        return new AbstractMap.SimpleEntry<>(key, values.get(key));
    }
}
