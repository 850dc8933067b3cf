// Stand-in for the Kotlin runtime's Function1.
package functions;

public interface Function1 extends p3.c_2 {
    Object invoke(Object argument);
}
