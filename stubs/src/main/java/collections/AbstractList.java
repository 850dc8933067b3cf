// Stand-in for Kotlin's AbstractList: a read-only java.util.List sized by getSize().
package collections;

public abstract class AbstractList extends java.util.AbstractList {
    public abstract int getSize();

    @Override
    public int size() {
        return getSize();
    }
}
