// Stand-in for Compose's ObservedScopeMap: the keys changed since the last notification and who hears of them.
package observers;

import functions.Callback;

import tables.ObjectKeyTable;

public final class SnapshotEntry {
    public final ObjectKeyTable changedKeys = new ObjectKeyTable();

    public final Callback onChanged;

    public SnapshotEntry(Callback onChanged) {
        this.onChanged = onChanged;
    }
}
