// Stand-in for Compose's node traversal helpers.
package traversal;

import nodes.ChainNode;

import vectors.NodeVector;

public final class NodeTraversal {
    private NodeTraversal() {
    }

    /** Removes and answers the last node, or null when there is none. */
    public static ChainNode pop(NodeVector stack) {
        return stack == null || stack.size == 0 ? null : (ChainNode) stack.removeAt(stack.size - 1);
    }

    /** Pushes the node's child chains so that the first one is popped first. */
    public static void addChildren(NodeVector stack, ChainNode node) {
        for (int i = node.children.size() - 1; i >= 0; i--) {
            stack.add(node.children.get(i));
        }
    }

    public static void requestUpdate(ChainNode node) {
        node.updateRequested = true;
    }
}
