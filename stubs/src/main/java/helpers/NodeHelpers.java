// Stand-in for Compose's node helpers and Kotlin's listOf pair.
package helpers;

import java.util.ArrayList;
import java.util.List;

import nodes.ChainNode;

public final class NodeHelpers {
    private NodeHelpers() {
    }

    public static List<Object> listOfTwo(Object first, Object second) {
        List<Object> list = new ArrayList<>(2);
        list.add(first);
        list.add(second);
        return list;
    }

    public static void invalidateDrawing(ChainNode node) {
        // Only sets a flag, unlike Compose, whose invalidateDraw asks the owner to redraw.
        node.drawInvalidated = true;
    }

    public static void invalidatePlacement(ChainNode node) {
        node.placementInvalidated = true;
    }
}
