// Stand-in for the Compose collection's MutableScatterMap: keys and values in slots, a free slot has no key.
package tables;

import java.util.Arrays;
import java.util.Objects;

public final class OpenHashMap {
    public Object[] keys;

    public Object[] values;

    public OpenHashMap(int capacity) {
        keys = new Object[Math.max(capacity, 1)];
        values = new Object[keys.length];
    }

    /** The slot of key, or the complement of a free slot when key is absent. */
    public int findIndex(Object key) {
        int free = -1;
        // Every slot is scanned instead of probing by hash, and the arrays double even on a lookup
        // when no slot is free.
        for (int i = 0; i < keys.length; i++) {
            if (keys[i] == null) {
                free = free < 0 ? i : free;
            } else if (Objects.equals(keys[i], key)) {
                return i;
            }
        }
        if (free < 0) {
            free = keys.length;
            keys = Arrays.copyOf(keys, free * 2);
            values = Arrays.copyOf(values, free * 2);
        }
        return ~free;
    }
}
