// Stand-in for the Kotlin runtime's one-argument function type under its short name.
package p3;

public interface c_2 {
    Object invoke(Object argument);
}
