// Stand-in for Compose's Modifier: a chain of elements, each applied to the Android view it decorates.
package ui;

import android.view.View;

public class UiModifier {
    /** The empty modifier. */
    public static final UiModifier EMPTY = new UiModifier();

    /** This modifier's own effect on the view; the empty one has none. */
    public void applyTo(View view) {
    }

    public UiModifier then(UiModifier other) {
        UiModifier first = this;
        // This always wraps, even when either side is EMPTY, whereas Compose answers the other
        // chain unchanged.
        return new UiModifier() {
            @Override
            public void applyTo(View view) {
                first.applyTo(view);
                other.applyTo(view);
            }
        };
    }
}
