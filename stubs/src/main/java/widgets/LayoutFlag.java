// Stand-in for a Compose modifier node whose update a thunk requests.
package widgets;

import nodes.ChainNode;

public final class LayoutFlag extends ChainNode {
}
