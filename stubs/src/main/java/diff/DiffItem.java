// Stand-in for Compose's ModifierLocal key: what a node provides and its consumers read.
package diff;

public final class DiffItem {
}
