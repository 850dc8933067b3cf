// Stand-in for Compose's BackwardsCompatNode as a modifier-local reader.
package layout;

import diff.DiffItem;

import nodes.ChainNode;

public final class ElementNode extends ChainNode {
    /** The item whose value this node reads. */
    public DiffItem reads;

    public boolean dirty;

    public void markDirty() {
        dirty = true;
    }
}
