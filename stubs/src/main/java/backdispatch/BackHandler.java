// Stand-in for AndroidX's BackHandler: the host's back press runs onBack while enabled.
package backdispatch;

import compose.Composer;

import kotlin.jvm.functions.Function0;

public final class BackHandler {
    private BackHandler() {
    }

    public static void handle(boolean enabled, Function0 onBack, Composer composer, int changed) {
        composer.host.backHandler = onBack;
        composer.host.backEnabled = enabled;
    }
}
