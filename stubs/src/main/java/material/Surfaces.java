// Stand-in for Material's Surface: a FrameLayout with the colour as background.
package material;

import composables.ComposableLambda;

import compose.Composer;

import layout.BoxPolicies;

import ui.UiModifier;

public final class Surfaces {
    private Surfaces() {
    }

    public static void surface(UiModifier modifier, long color, ComposableLambda content, Composer composer) {
        composer.startNode(BoxPolicies.create(false), modifier).view.setBackgroundColor((int) color);
        content.invoke(composer, 0);
        composer.end(true);
    }
}
