// Stand-in for Compose's FocusTargetNode: a delegating chain node that focus searches start from.
package input;

import layout.DelegatingChainNode;

public final class FocusTarget extends DelegatingChainNode {
}
