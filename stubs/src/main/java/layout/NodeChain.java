// Stand-in for Compose's NodeChain: the modifier chain of a layout node.
package layout;

import nodes.ChainNode;

public final class NodeChain {
    public ChainNode head;
}
