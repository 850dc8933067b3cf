// Stand-in for Compose's insets effect lambda (kind 9): listens to the view's insets until disposed.
package callbacks;

import android.view.View;
import android.view.WindowInsets;

import kotlin.jvm.functions.Function1;

import layout.InsetsHolder;

public final class EffectLambda implements Function1 {
    public final InsetsHolder holder;
    public final int kind;
    public final View view;

    public EffectLambda(InsetsHolder holder, int kind, View view) {
        this.holder = holder;
        this.kind = kind;
        this.view = view;
    }

    /** Answers the disposer that stops listening. */
    @Override
    public Object invoke(Object scope) {
        view.setOnApplyWindowInsetsListener((target, windowInsets) -> {
            holder.insets.set(windowInsets.getInsets(WindowInsets.Type.systemBars()));
            return windowInsets;
        });
        view.requestApplyInsets();
        return (Runnable) () -> view.setOnApplyWindowInsetsListener(null);
    }
}
