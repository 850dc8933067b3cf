// Stand-in for Compose's ModifierLocalManager: the inserted and removed providers whose readers are updated.
package diff;

import java.util.Set;

import layout.ElementNode;

import nodes.ChainNode;

import vectors.NodeVector;

public final class LayoutNodeDiff {
    public final NodeVector layoutNodes = new NodeVector(new Object[16]);

    public final NodeVector layoutNodeItems = new NodeVector(new Object[16]);

    public final NodeVector nodes = new NodeVector(new Object[16]);

    public final NodeVector nodeItems = new NodeVector(new Object[16]);

    public boolean changed;

    /** Adds every element node of the chain from head that reads item. */
    public static void diffModifier(ChainNode head, DiffItem item, Set<ElementNode> changed) {
        for (ChainNode node = head; node != null; node = node.child) {
            if (node instanceof ElementNode && ((ElementNode) node).reads == item) {
                changed.add((ElementNode) node);
            }
        }
    }
}
