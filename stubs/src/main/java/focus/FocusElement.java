// Stand-in for Compose's focus properties element: whether it takes part and its answer to a request.
package focus;

public final class FocusElement {
    public final boolean enabled;

    /** The answer to a focus request, or null when it has none. */
    public final Boolean answer;

    public FocusElement(boolean enabled, Boolean answer) {
        this.enabled = enabled;
        this.answer = answer;
    }
}
