// Stand-in for Compose's Column measure policy: a vertical LinearLayout with the arrangement's and alignment's gravity.
package layout;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import measure.LayoutPolicy;

import ui.HorizontalAlignment;

/**
 * Unlike Compose's own measuring, this stub lays children out with a vertical LinearLayout.
 */
public final class ColumnPolicy implements LayoutPolicy {
    public final VerticalArrangement arrangement;
    public final HorizontalAlignment alignment;

    public ColumnPolicy(VerticalArrangement arrangement, HorizontalAlignment alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public ViewGroup createView(Context context) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(arrangement.gravity | alignment.gravity);
        return column;
    }
}
