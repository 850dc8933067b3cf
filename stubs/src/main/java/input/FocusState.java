// Stand-in for Compose's focus state of an owner: the focused node.
package input;

public final class FocusState {
    public Object focused;

    public void clear() {
        focused = null;
    }
}
