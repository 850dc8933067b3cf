// Stand-in for Material's Typography: the two styles the app reads.
package material;

import text.TextAppearance;

public final class TextStyles {
    public final TextAppearance titleStyle;
    public final TextAppearance bodyStyle;

    public TextStyles(TextAppearance titleStyle, TextAppearance bodyStyle) {
        this.titleStyle = titleStyle;
        this.bodyStyle = bodyStyle;
    }
}
