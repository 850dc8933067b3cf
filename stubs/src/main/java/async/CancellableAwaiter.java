// Stand-in for kotlinx.coroutines' CancellableContinuation: a suspended caller waiting to be resumed.
package async;

import coroutines.StepContinuation;

public final class CancellableAwaiter implements Awaiter {
    public final StepContinuation continuation;

    public CancellableAwaiter(StepContinuation continuation) {
        this.continuation = continuation;
    }

    /** Resumes the waiting continuation with value. */
    public void resume(Object value) {
        continuation.resume(value);
    }
}
