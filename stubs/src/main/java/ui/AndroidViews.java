// Stand-in for Compose's AndroidView: the factory's view, kept across passes, released on dispose.
package ui;

import android.view.View;

import compose.Composer;
import compose.Slots;

import kotlin.jvm.functions.Function1;

import ui.UiModifier;

public final class AndroidViews {
    private AndroidViews() {
    }

    public static void androidView(Function1 factory, UiModifier modifier, Function1 release, Function1 update, Composer composer, int changed) {
        composer.startReplaceGroup(-1783766393);
        Object slot = composer.rememberedValue();
        if (slot == Slots.EMPTY) {
            View created = (View) factory.invoke(composer.host);
            composer.updateRememberedValue(created);
            composer.onDispose(() -> release.invoke(created));
            slot = created;
        }
        View view = (View) slot;
        // Here update runs on every pass, while Compose's AndroidView reruns it only when state it
        // read changes.
        if (update != null) {
            update.invoke(view);
        }
        composer.end(false);
        modifier.applyTo(view);
        composer.emit(view);
    }
}
