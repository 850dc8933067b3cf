/*
 * Holds the resume state for ClockDispatch.enter: step stores the resumed value in result, sets
 * the top bit of label, and calls enter(0L, 0L, this) again. The public stage, startTime and
 * endTime fields are not touched here.
 */
package app.compose;

import coroutines.StepContinuation;

public final class EnterContinuation extends StepContinuation {
    public final ClockDispatch owner;

    public ClockDispatch stage;

    public long startTime;

    public long endTime;

    public Object result;

    public int label;

    public EnterContinuation(ClockDispatch arg1, StepContinuation arg2) {
        super(arg2);
        this.owner = arg1;
    }

    @Override
    public final Object step(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        ClockDispatch owner = this.owner;
        return owner.enter(0L, 0L, this);
    }
}
