// Stand-in for Kotlin's AbstractMap.
package maps;

public abstract class AbstractMap extends java.util.AbstractMap<Object, Object> {
}
