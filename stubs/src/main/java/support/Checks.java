// Stand-in for Kotlin's list index checks and AndroidX's ContextCompat.checkSelfPermission.
package support;

import android.content.Context;
import android.os.Process;

public final class Checks {
    private Checks() {
    }

    /** Throws unless 0 <= from <= to <= size. */
    public static void checkRange(int from, int to, int size) {
        if (from < 0 || to > size) {
            throw new IndexOutOfBoundsException("from " + from + ", to " + to + ", size " + size);
        }
        if (from > to) {
            throw new IllegalArgumentException("from " + from + " > to " + to);
        }
    }

    /** Throws unless 0 <= index < size. */
    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
    }

    /**
     * There is no null check and no special case for POST_NOTIFICATIONS, unlike
     * ContextCompat.checkSelfPermission on older releases.
     */
    public static int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
