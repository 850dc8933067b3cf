// Stand-in for Kotlin's KMappedMarker: a collection seen as read-only.
package markers;

public interface ReadOnlyMarker {
}
