// Stand-in for Compose's insets modifier locals.
package layout;

import modifierlocal.LocalKey;

public final class InsetsLocals {
    public static final LocalKey MODIFIER_KEY = new LocalKey();

    private InsetsLocals() {
    }
}
