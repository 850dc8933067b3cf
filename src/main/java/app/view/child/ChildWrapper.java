/*
 * Wraps a ChildSpec's bitmap in a new Canvas, so drawing on that canvas writes into the bitmap.
 */
package app.view.child;

import android.graphics.Canvas;

/** Gives the canvas a child spec is drawn on. */
public final class ChildWrapper {
    private ChildWrapper() {
    }

    /** A canvas over the spec's bitmap. */
    public static Canvas wrap(ChildSpec spec) {
        return new Canvas(spec.bitmap);
    }
}
