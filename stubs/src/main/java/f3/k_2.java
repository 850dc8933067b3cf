// Stand-in for Kotlin's collection functions (CollectionsKt) under their short names.
package f3;

import java.util.Objects;

public final class k_2 {
    private k_2() {
    }

    /** contains. */
    public static boolean d0(Iterable items, Object element) {
        for (Object item : items) {
            if (Objects.equals(item, element)) {
                return true;
            }
        }
        return false;
    }
}
