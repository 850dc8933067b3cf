// Stand-in for Compose's MeasurePolicy: here it picks the Android ViewGroup that lays the node out.
package measure;

import android.content.Context;
import android.view.ViewGroup;

public interface LayoutPolicy {
    ViewGroup createView(Context context);
}
