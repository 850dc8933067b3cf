// Stand-in for Compose's MeasurePassDelegate: place order, usage and alignments of a node's measure pass.
package layout;

public final class NodeMeasurer {
    public final NodeLayoutState layoutState;

    public final AlignmentFlags alignments = new AlignmentFlags();

    public LayoutCoordinator outer;

    public int order;

    public int previousOrder;

    public boolean placed;

    public int usage;

    public boolean invalidated;

    public boolean placementReset;

    public NodeMeasurer(NodeLayoutState layoutState) {
        this.layoutState = layoutState;
    }

    public LayoutCoordinator coordinator() {
        return outer;
    }

    /** Marks the node as not placed. */
    public void resetPlacement() {
        placed = false;
        placementReset = true;
    }
}
