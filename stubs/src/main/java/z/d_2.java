// Stand-in for Compose's snapshot-state factory under its short name.
package z;

public final class d_2 {
    private d_2() {
    }

    /** mutableStateOf. */
    public static r0_2 z(Object value) {
        return new r0_2(value);
    }
}
