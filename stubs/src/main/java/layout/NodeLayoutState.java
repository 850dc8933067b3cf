// Stand-in for Compose's LayoutNodeLayoutDelegate: the measure passes of a node.
package layout;

public final class NodeLayoutState {
    public final LayoutTreeNode node;

    public final NodeMeasurer measurePass = new NodeMeasurer(this);

    public SecondaryMeasurer secondaryPass;

    /** Children reading coordinates during placement. */
    public int count;

    public Runnable layoutTask;

    public NodeLayoutState(LayoutTreeNode node) {
        this.node = node;
    }

    public LayoutOwner requireOwner() {
        if (node.owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return node.owner;
    }
}
