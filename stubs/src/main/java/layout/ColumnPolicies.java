// Stand-in for Compose's default Column measure policy.
package layout;

import ui.Alignments;

public final class ColumnPolicies {
    public static final ColumnPolicy DEFAULT = new ColumnPolicy(Arrangements.DEFAULT_VERTICAL, Alignments.DEFAULT_HORIZONTAL);

    private ColumnPolicies() {
    }
}
