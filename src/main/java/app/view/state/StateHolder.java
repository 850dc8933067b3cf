package app.view.state;

import app.function.AbstractFunction;
import app.listener.SlotListener;

/**
* Function object holding a reference to a state configuration.
*/
public final class StateHolder
        extends AbstractFunction implements SlotListener {

    public StateHolder(StateConfig config) {
        super(4);
        state = config;
    }

    /**
     * Final and set only in the constructor, so it never changes.
     */
    public final StateConfig state;
}
