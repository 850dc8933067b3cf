// Stand-in for kotlin.Function: the marker of a function value.
package runtime;

public interface FunctionObject {
}
