/*
 * Holds the resume state for ClockDispatch.exit: step stores the resumed value in result, sets the
 * top bit of label, and calls exit(0L, this) again. The stage and time fields are not touched
 * here.
 */
package app.compose;

import coroutines.StepContinuation;

public final class ExitContinuation extends StepContinuation {
    public ClockDispatch stage;

    public final ClockDispatch owner;

    public long time;

    public Object result;

    public int label;

    public ExitContinuation(ClockDispatch arg1, StepContinuation arg2) {
        super(arg2);
        this.owner = arg1;
    }

    @Override
    public final Object step(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        ClockDispatch owner = this.owner;
        return owner.exit(0L, this);
    }
}
