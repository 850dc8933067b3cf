/*
 * Holds the resume state for FrameDispatch.ready: step stores the resumed value in result, sets
 * the top bit of label, and calls ready(0L, this) again.
 */
package app.compose;

import coroutines.StepContinuation;

public final class ReadyContinuation extends StepContinuation {
    public final FrameDispatch owner;

    public Object result;

    public int label;

    public ReadyContinuation(FrameDispatch arg1, StepContinuation arg2) {
        super(arg2);
        this.owner = arg1;
    }

    @Override
    public final Object step(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.ready(0L, this);
    }
}
