// Stand-in for a Compose node holding a Boolean flag as state.
package widgets;

import compose.State;

import composition.MutableValue;

public final class ToggleState {
    public final MutableValue flag;

    public ToggleState(Boolean flag) {
        this.flag = new State(flag);
    }
}
