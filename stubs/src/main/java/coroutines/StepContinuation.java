// Stand-in for Kotlin's ContinuationImpl: one step of a suspend function, resuming its caller when done.
package coroutines;

public abstract class StepContinuation {
    /** What a suspend function returns when it suspends. */
    public static final Object SUSPENDED = new Object();

    public final StepContinuation completion;

    protected StepContinuation(StepContinuation completion) {
        this.completion = completion;
    }

    /** Re-enters the suspend function with the value it resumes with. */
    public abstract Object step(Object result);

    /** Runs the step; unless it suspends again, hands its result on to the completion. */
    public final void resume(Object value) {
        // A throwing step propagates to the caller, unlike Kotlin, which resumes the completion
        // with the failure.
        Object result = step(value);
        if (result != SUSPENDED && completion != null) {
            completion.resume(result);
        }
    }
}
