// Stand-in for Compose's CompositionLocal: a key whose value the composer provides, with a default.
package compose;

public final class CompositionKey {
    public final Object defaultValue;

    public CompositionKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
