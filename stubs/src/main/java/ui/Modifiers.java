// Stand-in for Compose's Modifier materialization: no composed modifiers here, so it answers the chain as it is.
package ui;

import compose.Composer;

public final class Modifiers {
    private Modifiers() {
    }

    public static UiModifier materialize(Composer composer, UiModifier modifier) {
        return modifier;
    }
}
