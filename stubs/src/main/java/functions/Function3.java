// Stand-in for the Kotlin runtime's Function3.
package functions;

public interface Function3 {
    Object invoke(Object first, Object second, Object third);
}
