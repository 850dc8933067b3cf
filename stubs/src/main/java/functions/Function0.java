// Stand-in for the Kotlin runtime's Function0.
package functions;

public interface Function0 extends p3.a_2 {
    Object invoke();
}
