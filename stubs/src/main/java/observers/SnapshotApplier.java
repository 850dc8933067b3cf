// Stand-in for Compose's SnapshotStateObserver: its scope maps, the changes not yet recorded in them and the applying flag.
package observers;

import java.util.ArrayList;
import java.util.List;

import vectors.NodeVector;

public final class SnapshotApplier {
    public final NodeVector entries = new NodeVector(new Object[16]);

    /** Keys changed since the entries last recorded them. */
    public final List<Object> pending = new ArrayList<>();

    public boolean applying;

    /** Records the pending keys in every entry; answers whether there were any. */
    public static boolean hasPending(SnapshotApplier applier) {
        if (applier.pending.isEmpty()) {
            return false;
        }
        for (int i = 0; i < applier.entries.size; i++) {
            for (Object key : applier.pending) {
                ((SnapshotEntry) applier.entries.content[i]).changedKeys.add(key);
            }
        }
        applier.pending.clear();
        return true;
    }
}
