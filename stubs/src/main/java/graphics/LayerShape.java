// Stand-in for Compose's Shape: makes the outline for a size, layout direction and density.
package graphics;

public interface LayerShape {
    Object createOutline(long size, int layoutDirection, float density);
}
