// Stand-in for the Compose composer under its short name; each short call hands on to compose.Composer.
package z;

import compose.Composer;
import compose.CompositionKey;

public abstract class o_2 {
    /** startRestartGroup. */
    public final void R(int key) {
        ((Composer) this).startRestartGroup(key);
    }

    /** endRestartGroup. */
    public final c1_2 s() {
        return ((Composer) this).endRestartGroup();
    }

    /** changed. */
    public final boolean f(Object value) {
        return ((Composer) this).changed(value);
    }

    /** changedInstance. */
    public final boolean h(Object value) {
        return ((Composer) this).changed(value);
    }

    /** getSkipping. */
    public final boolean y() {
        return ((Composer) this).getSkipping();
    }

    /** skipToGroupEnd. */
    public final void L() {
        ((Composer) this).skipToGroupEnd();
    }

    /** rememberedValue. */
    public final Object H() {
        return ((Composer) this).rememberedValue();
    }

    /** updateRememberedValue. */
    public final void Y(Object value) {
        ((Composer) this).updateRememberedValue(value);
    }

    /** consume. */
    public final Object k(CompositionKey key) {
        return ((Composer) this).consume(key);
    }
}
