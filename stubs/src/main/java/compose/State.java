// Stand-in for Compose's MutableState: a value holder whose change recomposes the live compositions.
package compose;

import composition.MutableValue;

import kotlin.jvm.internal.Intrinsics;

public class State implements ReadOnlyState, MutableValue {
    private Object value;

    public State(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    /** A new value schedules one recomposition of each live composition. */
    @Override
    public void setValue(Object value) {
        if (!Intrinsics.areEqual(this.value, value)) {
            this.value = value;
            // Every live composition reruns, unlike Compose, which invalidates only the scopes
            // that read this state.
            Composer.scheduleRecompositions();
        }
    }
}
