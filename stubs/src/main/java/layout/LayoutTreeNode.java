// Stand-in for Compose's LayoutNode: its children, modifier chain, owner and layout state.
package layout;

import vectors.NodeVector;

public final class LayoutTreeNode {
    public final NodeLayoutState layoutState = new NodeLayoutState(this);

    public final NodeChain nodes = new NodeChain();

    public final NodeVector childNodes = new NodeVector(new Object[16]);

    public LayoutOwner owner;

    public boolean remeasureRequested;

    public boolean relayoutRequested;

    public NodeVector children() {
        return childNodes;
    }

    public int placeOrder() {
        return layoutState.measurePass.order;
    }

    /**
     * This only sets a flag, whereas Compose's LayoutNode asks its owner to schedule a remeasure.
     */
    public void requestRemeasure() {
        remeasureRequested = true;
    }

    public void requestRelayout() {
        relayoutRequested = true;
    }
}
