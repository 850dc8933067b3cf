// Stand-in for Material's LocalColorScheme under its short name.
package w;

import compose.CompositionKey;

public final class k_2 {
    public static final CompositionKey a = new CompositionKey(null);

    private k_2() {
    }
}
