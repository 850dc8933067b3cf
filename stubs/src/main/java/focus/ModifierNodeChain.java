// Stand-in for Compose's focus request on a holder: its element's answer to the request.
package focus;

public final class ModifierNodeChain {
    private ModifierNodeChain() {
    }

    /** The element's answer, or null when it cannot decide. */
    public static Boolean tryResolve(ModifierNodeElementHolder holder, int request) {
        return holder.element().answer;
    }

    /** The element's answer, false when it has none. */
    public static boolean resolve(ModifierNodeElementHolder holder, int request, ModifierNodeTraverser traverser) {
        return Boolean.TRUE.equals(holder.element().answer);
    }
}
