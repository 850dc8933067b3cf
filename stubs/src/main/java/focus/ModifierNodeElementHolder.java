// Stand-in for Compose's BackwardsCompatNode: a chain node holding its modifier element.
package focus;

import nodes.ChainNode;

public final class ModifierNodeElementHolder extends ChainNode {
    private final FocusElement element;

    public ModifierNodeElementHolder(FocusElement element) {
        this.element = element;
    }

    public FocusElement element() {
        return element;
    }
}
