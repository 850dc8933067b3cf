/*
 * Passes frame times from a producer to a consumer through one FrameDispatch. enter suspends until
 * a time is handed on and returns it clamped into the caller's window. exit hands a time on and
 * suspends until an enter takes it. Both methods are resumable state machines: the first call
 * saves its arguments in a continuation frame and may return SUSPENDED, and the resumed call reads
 * them back from that frame. nextFrame peeks at a time left by an exit without taking it.
 */
package app.compose;

import coroutines.StepContinuation;

/**
 * A frame clock over its own FrameDispatch: enter awaits the next frame time, exit hands one on.
 */
public final class ClockDispatch {
    public final FrameDispatch frames = new FrameDispatch();

    /** The frame time waiting to be taken next, or null. */
    public Object nextFrame() {
        return frames.value;
    }

    /** Awaits a frame and returns its time held within [start, end]. */
    public Object enter(long start, long end, StepContinuation continuation) {
        EnterContinuation frame;
        // A frame of this method's own type with the high label bit set is being resumed, so
        // clearing the bit recovers its stage; any other continuation is wrapped in a fresh frame.
        if (continuation instanceof EnterContinuation && (((EnterContinuation) continuation).label & 0x80000000) != 0) {
            frame = (EnterContinuation) continuation;
            frame.label -= 0x80000000;
        } else {
            frame = new EnterContinuation(this, continuation);
        }
        Object time;
        switch (frame.label) {
            case 0:
                frame.stage = this;
                // The window is saved because the resumed call does not get the original bounds as
                // arguments, and case 1 reads them back from here.
                frame.startTime = start;
                frame.endTime = end;
                frame.label = 1;
                time = frames.await(start, end, frame);
                if (time == StepContinuation.SUSPENDED) {
                    return time;
                }
                break;
            case 1:
                start = frame.startTime;
                end = frame.endTime;
                time = frame.result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Clamps into [start, end]: with window 10..20, a time of 30 gives 20 and a time of 5
        // gives 10. The handed time must be a Long.
        return Math.max(start, Math.min(end, (Long) time));
    }

    /** Hands time on to the next enter and returns it once taken. */
    public Object exit(long time, StepContinuation continuation) {
        ExitContinuation frame;
        if (continuation instanceof ExitContinuation && (((ExitContinuation) continuation).label & 0x80000000) != 0) {
            frame = (ExitContinuation) continuation;
            frame.label -= 0x80000000;
        } else {
            frame = new ExitContinuation(this, continuation);
        }
        switch (frame.label) {
            case 0:
                frame.stage = this;
                frame.time = time;
                frame.label = 1;
                if (frames.ready(time, frame) == StepContinuation.SUSPENDED) {
                    return StepContinuation.SUSPENDED;
                }
                break;
            case 1:
                time = frame.time;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return time;
    }
}
