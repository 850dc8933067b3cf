// Stand-in for Compose's Modifier.Node: one node of a modifier chain, with its kind flags and the chains below it.
package nodes;

import java.util.ArrayList;
import java.util.List;

public class ChainNode {
    /** The node this one stands for; itself unless set otherwise. */
    public ChainNode node = this;

    /** The next node in the same chain. */
    public ChainNode child;

    /** The heads of the child layouts' chains. */
    public final List<ChainNode> children = new ArrayList<>();

    public boolean attached;

    public int kindFlags;

    /** The kinds of this node and every node after it in the chain. */
    public int aggregateFlags;

    public boolean drawInvalidated;

    public boolean placementInvalidated;

    public boolean updateRequested;
}
