// Stand-in for Compose's read-only State interface, as the library pieces name it.
package composition;

public interface ReadableValue {
    Object getValue();
}
