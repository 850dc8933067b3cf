// Stand-in for AndroidX's BackHandler under its short name: the host's back press runs onBack while enabled.
package s3;

import compose.Composer;

import kotlin.jvm.functions.Function0;

public final class a_2 {
    private a_2() {
    }

    public static void a(boolean enabled, Function0 onBack, z.o_2 composer, int changed) {
        Composer current = (Composer) composer;
        current.host.backHandler = onBack;
        current.host.backEnabled = enabled;
    }
}
