// Stand-in for kotlinx.coroutines' continuation handle as the recomposer keeps it.
package async;

public interface Awaiter {
}
