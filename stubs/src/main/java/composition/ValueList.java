// Stand-in for Compose's list of key infos to group.
package composition;

import java.util.ArrayList;

public final class ValueList {
    public final ArrayList<Object> items;

    public ValueList(ArrayList<Object> items) {
        this.items = items;
    }
}
