// Stand-in for Compose's Recomposer: its state, lock, close cause and waiting frame awaiter.
package composition;

import async.Awaiter;

import compose.State;

public final class CompositionScheduler {
    public final Object stateLock = new Object();

    public final MutableValue state = new State(SchedulerState.Inactive);

    public Throwable closeCause;

    public Awaiter frameAwaiter;

    /** Hands over the waiting frame awaiter and clears it. */
    public Awaiter takeFrameAwaiter() {
        Awaiter awaiter = frameAwaiter;
        frameAwaiter = null;
        return awaiter;
    }
}
