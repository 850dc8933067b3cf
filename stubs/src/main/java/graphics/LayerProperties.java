// Stand-in for Compose's ReusableGraphicsLayerScope: the properties a layer block writes.
package graphics;

public final class LayerProperties {
    public LayerShape shape;

    public long size;

    public int layoutDirection;

    public float density = 1f;

    public Object outline;
}
