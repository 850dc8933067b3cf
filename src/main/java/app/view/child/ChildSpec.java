/*
 * Holds the bitmap that ChildWrapper wraps in a Canvas for drawing.
 */
package app.view.child;

import android.graphics.Bitmap;

/** A child to draw: the bitmap it is drawn into. */
public final class ChildSpec {
    public final Bitmap bitmap;

    public ChildSpec(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
