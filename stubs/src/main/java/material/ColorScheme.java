// Stand-in for Material's ColorScheme: background is the background colour, in ARGB.
package material;

public final class ColorScheme {
    public final long background;

    public ColorScheme(long background) {
        this.background = background;
    }
}
