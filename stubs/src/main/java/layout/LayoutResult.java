// Stand-in for Compose's MeasureResult: places the children it measured.
package layout;

public interface LayoutResult {
    void placeChildren();
}
