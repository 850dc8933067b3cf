// Stand-in for Material's ColorScheme under its short name: n is the background, an ARGB colour.
package w;

public final class i_2 {
    public final long n;

    public i_2(long background) {
        this.n = background;
    }
}
