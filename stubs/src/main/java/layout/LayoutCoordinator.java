// Stand-in for Compose's NodeCoordinator: its parent, layer and measure result.
package layout;

import graphics.LayerProperties;

public final class LayoutCoordinator {
    /** The one properties object that layer blocks write into. */
    public static final LayerProperties SHARED_PROPERTIES = new LayerProperties();

    public LayoutCoordinator parent;

    public LayoutResult result;

    public boolean layerInvalidated;

    public LayoutResult layoutResult() {
        return result;
    }

    public void invalidateLayer() {
        layerInvalidated = true;
    }
}
