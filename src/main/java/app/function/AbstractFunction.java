/*
 * Holds a function object's fixed arity, set once when the object is constructed.
 */
package app.function;

/** Base of the app's function objects: a function of a fixed arity. */
public abstract class AbstractFunction {
    public final int arity;

    public AbstractFunction(int arity) {
        this.arity = arity;
    }
}
