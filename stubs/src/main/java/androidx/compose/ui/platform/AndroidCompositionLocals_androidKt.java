// Stand-in for Compose's Android composition locals: f is LocalView, the host's view.
package androidx.compose.ui.platform;

import compose.CompositionKey;

public final class AndroidCompositionLocals_androidKt {
    public static final CompositionKey f = new CompositionKey(null);

    private AndroidCompositionLocals_androidKt() {
    }
}
