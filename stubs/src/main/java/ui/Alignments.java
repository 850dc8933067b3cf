// Stand-in for Compose's Alignment constants: start, and centred for content.
package ui;

import android.view.Gravity;

public final class Alignments {
    public static final HorizontalAlignment DEFAULT_HORIZONTAL = new HorizontalAlignment(Gravity.START);
    public static final HorizontalAlignment CONTENT_HORIZONTAL = new HorizontalAlignment(Gravity.CENTER_HORIZONTAL);

    private Alignments() {
    }
}
