// Stand-in for Compose's slot-table constants: the value of a slot not written yet.
package compose;

public final class Slots {
    public static final ComposerEmpty EMPTY = new ComposerEmpty();

    private Slots() {
    }
}
