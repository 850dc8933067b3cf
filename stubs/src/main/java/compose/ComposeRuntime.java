// Stand-in for Compose runtime helpers: node setters, DisposableEffect and changed-flag updates.
package compose;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import node.NodeSetter;

public final class ComposeRuntime {
    private ComposeRuntime() {
    }

    /** Applies the setter to the current node when the value is new or changed. */
    public static void set(Object value, NodeSetter setter, Composer composer) {
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /**
     * Runs the effect when it enters and again when its key changes, each time after disposing the last run. The effect
     * answers its disposer, a Runnable.
     */
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        composer.startReplaceGroup(-1239538271);
        Object slot = composer.rememberedValue();
        if (slot == Slots.EMPTY) {
            slot = new Effect();
            composer.updateRememberedValue(slot);
            composer.onDispose((Effect) slot);
        }
        Effect running = (Effect) slot;
        if (running.disposer == null || !Intrinsics.areEqual(running.key, key)) {
            running.run();
            running.key = key;
            // The effect runs inline during the pass with the composer as its argument, unlike
            // Compose, which runs it in a DisposableEffectScope after the pass's changes are
            // applied.
            running.disposer = (Runnable) effect.invoke(composer);
        }
        composer.end(false);
    }

    /** The changed flags of a restarted call; this composer keeps no stable flags to clear. */
    public static int updateChangedFlags(int flags) {
        return flags;
    }

    private static final class Effect implements Runnable {
        Object key;
        Runnable disposer;

        @Override
        public void run() {
            Runnable last = disposer;
            disposer = null;
            if (last != null) {
                last.run();
            }
        }
    }
}
