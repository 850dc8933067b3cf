// Stand-in for Compose's TextStyle: a font size in sp and an ARGB colour.
package text;

public final class TextAppearance {
    public final float fontSize;
    public final long color;

    public TextAppearance(float fontSize, long color) {
        this.fontSize = fontSize;
        this.color = color;
    }
}
