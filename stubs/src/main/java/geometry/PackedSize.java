// Stand-in for Compose's Size: width and height floats packed in one long.
package geometry;

public final class PackedSize {
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }
}
