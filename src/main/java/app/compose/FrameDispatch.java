/*
 * Hands one time value from ready to await, whichever arrives first waiting for the other. An
 * early ready parks its time in value and its frame in readying, and an early await parks its
 * frame in awaiting. The later call completes the exchange at once and resumes the parked side:
 * await resumes the sender with Unit, and ready resumes the receiver with the time. The ready that
 * finds a receiver returns Unit without suspending.
 */
package app.compose;

import coroutines.StepContinuation;

import kotlin.Unit;

/**
 * A hand-off of frame times between one ready and one await. A time that nobody awaits yet waits
 * in value, and its ready stays suspended until an await takes it; an await with no time waiting
 * suspends until ready hands one over.
 */
public final class FrameDispatch {
    /** The time waiting to be taken, or null. */
    public Object value;

    /**
     * awaiting and value are never set together, because await parks only while value is null and
     * ready parks only while awaiting is null.
     */
    private AwaitingContinuation awaiting;

    /**
     * Set only together with value by ready, and cleared only together with it by await.
     */
    private ReadyContinuation readying;

    /**
     * Takes the waiting time, resuming the ready that left it, or suspends until ready hands one
     * over. The two bounds are the caller's window; the hand-off itself does not use them.
     */
    public Object await(long start, long end, StepContinuation continuation) {
        AwaitingContinuation frame;
        if (continuation instanceof AwaitingContinuation && (((AwaitingContinuation) continuation).label & 0x80000000) != 0) {
            frame = (AwaitingContinuation) continuation;
            frame.label -= 0x80000000;
        } else {
            frame = new AwaitingContinuation(this, continuation);
        }
        switch (frame.label) {
            case 0: {
                if (value == null) {
                    frame.label = 1;
                    awaiting = frame;
                    return StepContinuation.SUSPENDED;
                }
                Object time = value;
                ReadyContinuation sender = readying;
                // Both slots are cleared before the sender is resumed. Whatever the sender does on
                // resumption, such as calling ready again, then starts from an empty hand-off and
                // is not wiped by a later clear.
                value = null;
                readying = null;
                if (sender != null) {
                    sender.resume(Unit.INSTANCE);
                }
                return time;
            }
            case 1:
                // On resumption the handed-over time is the frame's result.
                return frame.result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /**
     * Hands time to a suspended await, or leaves it in value and suspends until an await takes
     * it.
     */
    public Object ready(long time, StepContinuation continuation) {
        ReadyContinuation frame;
        if (continuation instanceof ReadyContinuation && (((ReadyContinuation) continuation).label & 0x80000000) != 0) {
            frame = (ReadyContinuation) continuation;
            frame.label -= 0x80000000;
        } else {
            frame = new ReadyContinuation(this, continuation);
        }
        switch (frame.label) {
            case 0: {
                AwaitingContinuation receiver = awaiting;
                if (receiver == null) {
                    value = time;
                    frame.label = 1;
                    readying = frame;
                    return StepContinuation.SUSPENDED;
                }
                // Cleared before resuming for the same reason as in await: a receiver that awaits
                // again on resumption must not find itself still parked.
                awaiting = null;
                receiver.resume(time);
                return Unit.INSTANCE;
            }
            case 1:
                return frame.result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
