// Stand-in for Compose's Alignment.Horizontal, as an Android gravity.
package ui;

public final class HorizontalAlignment {
    public final int gravity;

    public HorizontalAlignment(int gravity) {
        this.gravity = gravity;
    }
}
