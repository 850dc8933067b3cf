// Stand-in for Compose's DelegatingNode: a chain node with a chain of delegates.
package layout;

import nodes.ChainNode;

public class DelegatingChainNode extends ChainNode {
    /** The first delegate; the others follow through child. */
    public ChainNode delegates;
}
