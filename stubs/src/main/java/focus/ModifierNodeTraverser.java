// Stand-in for Compose's default focus search traversal.
package focus;

public final class ModifierNodeTraverser {
    public static final ModifierNodeTraverser DEFAULT = new ModifierNodeTraverser();
}
