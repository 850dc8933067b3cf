/*
 * Emits the Try again label that the error screen's button uses through ComposableSingletons.
 */
package app.web;

import compose.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import layout.ContentScope;

import material.TextKt;

public final class TryAgainContent implements Function3 {
    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        ContentScope scope = (ContentScope) scopeObject;
        Composer composer = (Composer) composerObject;
        int n = (Integer) changedObject;
        scope.getClass();
        // Skips when the changed bits masked with 0x11 equal 16 and the composer allows skipping;
        // the scope is only null-checked.
        if ((n & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextKt.Text("Try again", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 131070);
        }
        return Unit.INSTANCE;
    }
}
