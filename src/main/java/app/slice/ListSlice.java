/*
 * Presents a sub-range of a backing list without copying it. get adds the offset to the index, and
 * subList builds a narrower slice over the same backing list.
 */
package app.slice;

import collections.AbstractList;

import java.util.List;

import lists.ElementList;

import support.Checks;

// Read-only view over the range [offset, offset + length) of a backing list.
public final class ListSlice extends AbstractList {
    public final ElementList backing;
    public final int offset;
    public final int length;

    public ListSlice(ElementList backing, int fromIndex, int toIndex) {
        this.backing = backing;
        this.offset = fromIndex;
        // Bounds are checked against the backing list's size only here; get checks only against
        // length afterwards.
        Checks.checkRange(fromIndex, toIndex, backing.getSize());
        this.length = toIndex - fromIndex;
    }

    @Override
    public final int getSize() {
        return this.length;
    }

    @Override
    public final Object get(int i) {
        Checks.checkIndex(i, this.length);
        return this.backing.get(this.offset + i);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        Checks.checkRange(fromIndex, toIndex, this.length);
        int offset = this.offset;
        // Offsets compose: a slice at offset 2 asked for [1, 3) becomes a slice over backing [3,
        // 5), not a slice of a slice.
        return new ListSlice(this.backing, fromIndex + offset, offset + toIndex);
    }
}
