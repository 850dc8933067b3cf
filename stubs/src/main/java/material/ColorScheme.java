// Stand-in for Material's ColorScheme: background is the background colour, an ARGB colour.
package material;

public final class ColorScheme {
    public final long background;

    public ColorScheme(long background) {
        this.background = background;
    }
}
