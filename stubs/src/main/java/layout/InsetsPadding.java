// Stand-in for Compose's windowInsetsPadding modifier: pads the view by the insets.
package layout;

import android.view.View;

import ui.UiModifier;

public final class InsetsPadding extends UiModifier {
    public final Insets insets;

    public InsetsPadding(Insets insets) {
        this.insets = insets;
    }

    @Override
    public void applyTo(View view) {
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
    }
}
