// Stand-in for Kotlin's AbstractCollection.
package collections;

public abstract class AbstractCollection extends java.util.AbstractCollection<Object> {
}
