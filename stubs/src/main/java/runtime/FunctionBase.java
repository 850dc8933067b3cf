// Stand-in for Kotlin's Lambda base class: a function value of a fixed arity.
package runtime;

public abstract class FunctionBase implements kotlin.Function {
    private final int arity;

    protected FunctionBase(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
