/*
 * Supplies colours and text styles to composed content. darkTheme picks the dark or the light
 * pair, and both values are provided around a single call of content.
 */
package theme;

import compose.Composer;

import kotlin.jvm.functions.Function2;

import material.ColorScheme;
import material.ColorSchemeLocal;
import material.TextStyles;
import material.TextStylesLocal;

import text.TextAppearance;

/** The app's Material-like theme: a colour scheme and text styles, light or dark. */
public final class AppTheme {
    private static final ColorScheme LIGHT_COLORS = new ColorScheme(0xFFFFFBFEL);
    private static final ColorScheme DARK_COLORS = new ColorScheme(0xFF1C1B1FL);
    /**
     * The light and dark text pairs share the first values 22 and 16 and differ only in their
     * second arguments.
     */
    private static final TextStyles LIGHT_TEXT = new TextStyles(new TextAppearance(22, 0xFF1C1B1FL), new TextAppearance(16, 0xFF49454FL));
    private static final TextStyles DARK_TEXT = new TextStyles(new TextAppearance(22, 0xFFE6E1E5L), new TextAppearance(16, 0xFFCAC4D0L));

    private AppTheme() {
    }

    /** Provides the scheme and styles to the content. There is no dynamic colour here, so dynamicColor changes nothing. */
    public static void provide(boolean darkTheme, boolean dynamicColor, Function2 content, Composer composer, int changed) {
        // The providers nest, so content sees both values. The two endProviders calls after it
        // close them in reverse order.
        composer.startProviders(ColorSchemeLocal.KEY, darkTheme ? DARK_COLORS : LIGHT_COLORS);
        composer.startProviders(TextStylesLocal.KEY, darkTheme ? DARK_TEXT : LIGHT_TEXT);
        content.invoke(composer, 0);
        composer.endProviders();
        composer.endProviders();
    }
}
