// Stand-in for Compose's AlignmentLines of a measure pass: whether they need recalculating.
package layout;

public final class AlignmentFlags {
    public boolean dirty;
}
