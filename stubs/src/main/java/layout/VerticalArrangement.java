// Stand-in for Compose's Arrangement.Vertical, as an Android gravity.
package layout;

public final class VerticalArrangement {
    public final int gravity;

    public VerticalArrangement(int gravity) {
        this.gravity = gravity;
    }
}
