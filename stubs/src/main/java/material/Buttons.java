// Stand-in for Material's Button: a clickable box holding what its content emits; a disabled one takes no clicks.
package material;

import android.view.ViewGroup;

import compose.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import layout.BoxPolicies;
import layout.ContentScope;

import ui.UiModifier;

public final class Buttons {
    private static final int ENABLED_COLOR = 0xFFE8DEF8;
    private static final int DISABLED_COLOR = 0xFFE0E0E0;

    private Buttons() {
    }

    public static void button(Function0 onClick, UiModifier modifier, boolean enabled, Object shape, Object colors, Object contentPadding,
            Function3 content, Composer composer, int changed) {
        ViewGroup view = composer.startNode(BoxPolicies.create(false), modifier != null ? modifier : UiModifier.EMPTY).view;
        // shape, colors and contentPadding are ignored here, whereas Material's Button draws with
        // them; the colour is fixed by the enabled state alone.
        view.setBackgroundColor(enabled ? ENABLED_COLOR : DISABLED_COLOR);
        view.setOnClickListener(enabled ? clicked -> onClick.invoke() : null);
        view.setClickable(enabled);
        view.setEnabled(enabled);
        if (content != null) {
            content.invoke(ContentScope.INSTANCE, composer, 6);
        }
        composer.end(true);
    }
}
