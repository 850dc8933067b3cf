// Stand-in for a Kotlin no-argument function run for its result.
package functions;

public interface Thunk {
    Object run();
}
