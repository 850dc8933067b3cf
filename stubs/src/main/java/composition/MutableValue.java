// Stand-in for Compose's MutableState interface, as the library pieces name it.
package composition;

public interface MutableValue extends ReadableValue {
    void setValue(Object value);
}
