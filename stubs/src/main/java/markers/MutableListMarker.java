// Stand-in for Kotlin's KMutableList marker: a list seen as mutable.
package markers;

public interface MutableListMarker extends ReadOnlyMarker {
}
