// Stand-in for the Kotlin runtime's no-argument function type under its short name.
package p3;

public interface a_2 {
    Object invoke();
}
