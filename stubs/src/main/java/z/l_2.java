// Stand-in for Compose's Composer companion under its short name: a is the empty-slot marker.
package z;

public final class l_2 {
    public static final m0_2 a = compose.Slots.EMPTY;

    private l_2() {
    }
}
