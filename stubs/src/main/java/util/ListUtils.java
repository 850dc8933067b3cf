// Stand-in for Kotlin's toList.
package util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    /**
     * Unlike Kotlin's toList, empty or single-item input still gives a new mutable ArrayList.
     */
    public static List<Object> copyOf(Collection<?> items) {
        return new ArrayList<>(items);
    }
}
