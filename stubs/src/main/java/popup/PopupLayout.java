// Stand-in for Compose's popup layout node: the parent bounds it positions against.
package popup;

import android.graphics.Rect;

import nodes.ChainNode;

public final class PopupLayout extends ChainNode {
    public Rect parentBounds;
}
