// Stand-in for Compose's ComposeUiNode setters: the policy picks the view, the modifier is applied to it.
package node;

import measure.LayoutPolicy;

import ui.UiModifier;

public final class NodeSetters {
    public static final NodeConstructor CONSTRUCTOR = UiNodes::new;
    public static final NodeSetter SET_MEASURE_POLICY = (node, value) -> {
        node.policy = (LayoutPolicy) value;
        if (node.view == null) {
            node.view = node.policy.createView(node.context);
        }
    };
    public static final NodeSetter SET_LOCAL_MAP = (node, value) -> node.localMap = (composables.LocalMap) value;
    public static final KeyHashSetter SET_KEY_HASH = new KeyHashSetter();
    public static final NodeSetter SET_MODIFIER = (node, value) -> {
        node.modifier = (UiModifier) value;
        // The view comes from SET_MEASURE_POLICY, so, unlike in Compose, that setter must run
        // before this one.
        node.modifier.applyTo(node.view);
    };

    private NodeSetters() {
    }
}
