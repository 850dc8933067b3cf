// Stand-in for Compose's WindowInsetsHolder: one a view, holding its system-bar insets.
package layout;

import android.view.View;

import java.util.WeakHashMap;

public final class InsetsHolder {
    public static final WeakHashMap<View, InsetsHolder> HOLDERS = new WeakHashMap<>();

    public final View view;
    public final Insets insets = new Insets();

    public InsetsHolder(View view) {
        this.view = view;
    }
}
