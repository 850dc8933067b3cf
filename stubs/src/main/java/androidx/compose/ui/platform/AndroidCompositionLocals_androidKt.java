// Stand-in for Compose's Android composition locals: LocalView, the host's view.
package androidx.compose.ui.platform;

import compose.CompositionKey;

public final class AndroidCompositionLocals_androidKt {
    private static final CompositionKey LOCAL_VIEW = new CompositionKey(null);

    private AndroidCompositionLocals_androidKt() {
    }

    public static CompositionKey getLocalView() {
        return LOCAL_VIEW;
    }
}
