// Stand-in for Compose's grouped keys result: the map a thunk builds.
package composition;

import tables.OpenHashMap;

public final class StateSnapshot {
    public final OpenHashMap map;

    public StateSnapshot(OpenHashMap map) {
        this.map = map;
    }
}
