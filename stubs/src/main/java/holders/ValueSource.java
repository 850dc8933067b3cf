// Stand-in for the Compose source that turns a request's value into its result.
package holders;

public interface ValueSource {
    Object resolve(ValueRequest request, Object value);
}
