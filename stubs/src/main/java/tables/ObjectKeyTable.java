// Stand-in for the Compose collection's MutableScatterSet: elements in slots, one metadata byte a slot (below 0x80 full, 0x80 empty), 8 a word, the last word a spare.
package tables;

import java.util.Arrays;
import java.util.Objects;

public final class ObjectKeyTable {
    private static final long EMPTY_WORD = 0x8080808080808080L;

    public Object[] elements = new Object[7];

    public long[] metadata = emptyMetadata(7);

    public int size;

    /** Adds element unless it is there already. */
    public boolean add(Object element) {
        int free = -1;
        // Every slot is scanned in turn, whereas MutableScatterSet probes by hash, and the table
        // grows only once no slot is free, not at a load factor.
        for (int i = 0; i < elements.length; i++) {
            if (!isFull(i)) {
                free = free < 0 ? i : free;
            } else if (Objects.equals(elements[i], element)) {
                return false;
            }
        }
        if (free < 0) {
            Object[] old = elements;
            elements = new Object[old.length * 2 + 1];
            metadata = emptyMetadata(elements.length);
            size = 0;
            for (Object each : old) {
                add(each);
            }
            return add(element);
        }
        elements[free] = element;
        int shift = (free & 7) << 3;
        metadata[free >> 3] = metadata[free >> 3] & ~(0xffL << shift) | (long) (Objects.hashCode(element) & 0x7f) << shift;
        size++;
        return true;
    }

    public void clear() {
        Arrays.fill(elements, null);
        Arrays.fill(metadata, EMPTY_WORD);
        size = 0;
    }

    private boolean isFull(int slot) {
        return (metadata[slot >> 3] >>> ((slot & 7) << 3) & 0xffL) < 0x80L;
    }

    private static long[] emptyMetadata(int capacity) {
        long[] words = new long[(capacity + 9) / 8];
        Arrays.fill(words, EMPTY_WORD);
        return words;
    }
}
