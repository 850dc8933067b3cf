// Stand-in for Compose's node factory.
package node;

import android.content.Context;

public interface NodeConstructor {
    UiNodes create(Context context);
}
