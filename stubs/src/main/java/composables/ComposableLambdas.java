// Stand-in for Compose's rememberComposableLambda: one lambda a key, kept across passes with the newest block.
package composables;

import compose.Composer;
import compose.Slots;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /**
     * Unlike Compose, swapping in a new block here invalidates no scope that called the old one.
     */
    public static ComposableLambda remember(int key, Object block, Composer composer) {
        composer.startReplaceGroup(key);
        Object lambda = composer.rememberedValue();
        if (lambda == Slots.EMPTY) {
            lambda = new ComposableLambda(key, true, block);
            composer.updateRememberedValue(lambda);
        }
        ((ComposableLambda) lambda).block = block;
        composer.end(false);
        return (ComposableLambda) lambda;
    }
}
