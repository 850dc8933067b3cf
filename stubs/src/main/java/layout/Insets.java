// Stand-in for Compose's WindowInsets: the system bars' insets in pixels; a change recomposes.
package layout;

import compose.Composer;

public final class Insets {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public void set(android.graphics.Insets insets) {
        if (insets.left != left || insets.top != top || insets.right != right || insets.bottom != bottom) {
            left = insets.left;
            top = insets.top;
            right = insets.right;
            bottom = insets.bottom;
            Composer.scheduleRecompositions();
        }
    }
}
