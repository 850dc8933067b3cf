// Stand-in for Compose's FocusOwner: its focus state.
package input;

public final class InputOwner {
    public final FocusState focusState = new FocusState();
}
