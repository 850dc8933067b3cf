// Stand-in for Material's LocalTypography.
package material;

import compose.CompositionKey;

/**
 * Defaults to null, unlike Material's default Typography.
 */
public final class TextStylesLocal {
    public static final CompositionKey KEY = new CompositionKey(null);

    private TextStylesLocal() {
    }
}
