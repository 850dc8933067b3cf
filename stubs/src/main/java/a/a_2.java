// Stand-in for AndroidX's rememberLauncherForActivityResult under its short name T.
package a;

import compose.Composer;
import compose.Slots;

import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {
    }

    /** A launcher registered with the host once and kept across passes, with the newest callback. */
    public static c.l_2 T(f.a_2 contract, Function1 callback, z.o_2 composer) {
        Composer current = (Composer) composer;
        Object launcher = current.rememberedValue();
        if (launcher == Slots.EMPTY) {
            launcher = new c.l_2(current.host, contract, current.host.launchers.size());
            current.host.launchers.add((c.l_2) launcher);
            current.updateRememberedValue(launcher);
        }
        ((c.l_2) launcher).callback = callback;
        return (c.l_2) launcher;
    }
}
