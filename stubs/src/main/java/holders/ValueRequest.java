// Stand-in for a Compose request of a value from its source.
package holders;

public final class ValueRequest {
    public final ValueSource source;

    public Object value;

    public ValueRequest(ValueSource source, Object value) {
        this.source = source;
        this.value = value;
    }
}
