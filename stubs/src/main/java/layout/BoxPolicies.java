// Stand-in for Compose's Box measure policies: a FrameLayout.
package layout;

import android.widget.FrameLayout;

import measure.LayoutPolicy;

public final class BoxPolicies {
    private static final LayoutPolicy BOX = FrameLayout::new;

    private BoxPolicies() {
    }

    /** The box policy; Android's FrameLayout has no minimum constraints to propagate. */
    public static LayoutPolicy create(boolean propagateMinConstraints) {
        return BOX;
    }
}
