// Stand-in for a Kotlin one-argument callback whose result is not used.
package functions;

public interface Callback {
    void call(Object value);
}
