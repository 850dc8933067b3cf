/*
 * Checks ListSlice as a window over an ElementList: reads, nested slices and bounds checks, all
 * against a fixed six-element backing list.
 */
package app.slice;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;
import lists.ElementList;
import org.junit.Test;

public class ListSliceTest {
    private final ElementList backing = new ElementList() {
        public int getSize() { return 6; }
        // Element i is e followed by i, so a slice's values show which backing indices it reads.
        public Object get(int i) { return "e" + i; }
    };

    @Test
    public void sliceAndNestedSliceReadTheBackingList() {
        ListSlice slice = new ListSlice(backing, 1, 5);
        assertEquals(Arrays.asList("e1", "e2", "e3", "e4"), slice);
        List nested = slice.subList(1, 3);
        assertEquals(Arrays.asList("e2", "e3"), nested);
        // A slice of a slice points at the original backing list with shifted bounds, not at the
        // outer slice: nested [1, 3) of slice [1, 5) reads backing indices 2 and 3.
        assertSame(backing, ((ListSlice) nested).backing);
        assertEquals("e3", nested.subList(1, 2).get(0));
    }

    @Test
    public void outOfRangeThrows() {
        ListSlice slice = new ListSlice(backing, 1, 5);
        assertThrows(IndexOutOfBoundsException.class, () -> slice.get(4));
        assertThrows(IndexOutOfBoundsException.class, () -> slice.get(-1));
        // Indices are checked against the slice's size of 4, not the backing size of 6, and a
        // reversed range fails with IllegalArgumentException rather than an index error.
        assertThrows(IndexOutOfBoundsException.class, () -> slice.subList(2, 5));
        assertThrows(IllegalArgumentException.class, () -> slice.subList(3, 1));
        assertThrows(IndexOutOfBoundsException.class, () -> new ListSlice(backing, 0, 7));
        assertThrows(IllegalArgumentException.class, () -> new ListSlice(backing, 3, 2));
    }
}
