/*
 * Holds the resume state for FrameDispatch.await: step stores the value it is resumed with in
 * result, sets the top bit of label, and calls await(0L, 0L, this) again, returning its result.
 */
package app.compose;

import coroutines.StepContinuation;

public final class AwaitingContinuation extends StepContinuation {
    public final FrameDispatch owner;

    public Object result;

    public int label;

    public AwaitingContinuation(FrameDispatch arg1, StepContinuation arg2) {
        super(arg2);
        this.owner = arg1;
    }

    @Override
    public final Object step(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        FrameDispatch owner = this.owner;
        return owner.await(0L, 0L, this);
    }
}
