// Stand-in for Compose's Arrangement constants: top, and centred for content.
package layout;

import android.view.Gravity;

public final class Arrangements {
    public static final VerticalArrangement DEFAULT_VERTICAL = new VerticalArrangement(Gravity.TOP);
    public static final VerticalArrangement CONTENT_VERTICAL = new VerticalArrangement(Gravity.CENTER_VERTICAL);

    private Arrangements() {
    }
}
