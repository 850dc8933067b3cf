// Stand-in for Compose's TextAlign: 3 is centre, as an Android gravity.
package textlayout;

import android.view.Gravity;

public final class TextAlignment {
    public final int value;

    public TextAlignment(int value) {
        this.value = value;
    }

    public int gravity() {
        // Every value but 3 gives START, so right- and end-aligned text lines up at the start too.
        return value == 3 ? Gravity.CENTER_HORIZONTAL : Gravity.START;
    }
}
