// Stand-in for Compose's rememberComposableLambda under its short name.
package h0;

import composables.ComposableLambdas;

import compose.Composer;

public final class g_2 {
    private g_2() {
    }

    public static b_2 b(int key, Object block, z.o_2 composer) {
        return (b_2) ComposableLambdas.remember(key, block, (Composer) composer);
    }
}
