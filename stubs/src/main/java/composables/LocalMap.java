// Stand-in for Compose's persistent composition-local map: each provider makes a new map over the last.
package composables;

import compose.CompositionKey;

import java.util.HashMap;

public final class LocalMap {
    private final HashMap<CompositionKey, Object> values = new HashMap<>();

    public LocalMap with(CompositionKey key, Object value) {
        LocalMap map = new LocalMap();
        map.values.putAll(values);
        map.values.put(key, value);
        return map;
    }

    /** The provided value, or the key's default. */
    public Object get(CompositionKey key) {
        return values.containsKey(key) ? values.get(key) : key.defaultValue;
    }
}
