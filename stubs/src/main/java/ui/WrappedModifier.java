// Stand-in for Compose's element-wrapping modifier: applies the wrapped element.
package ui;

import android.view.View;

public final class WrappedModifier extends UiModifier {
    public final UiModifier element;

    public WrappedModifier(UiModifier element) {
        this.element = element;
    }

    @Override
    public void applyTo(View view) {
        element.applyTo(view);
    }
}
