// Stand-in for Material's LocalColorScheme.
package material;

import compose.CompositionKey;

/**
 * Defaults to null, unlike Material's light colour scheme.
 */
public final class ColorSchemeLocal {
    public static final CompositionKey KEY = new CompositionKey(null);

    private ColorSchemeLocal() {
    }
}
