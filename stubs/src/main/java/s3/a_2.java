// Stand-in for AndroidX's BackHandler under its short name: the host's back press runs onBack while enabled.
package s3;

import compose.Composer;

public final class a_2 {
    private a_2() {
    }

    public static void a(boolean enabled, p3.a_2 onBack, z.o_2 composer, int changed) {
        Composer current = (Composer) composer;
        current.host.backHandler = onBack;
        current.host.backEnabled = enabled;
    }
}
