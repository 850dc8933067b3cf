// Stand-in for Kotlin's MatchResult.groupValues list under its short name.
package y3;

import java.util.AbstractList;

public final class b_2 extends AbstractList<String> {
    private final b1.n_2 match;

    public b_2(b1.n_2 match) {
        this.match = match;
    }

    @Override
    public int size() {
        return match.result.groupCount() + 1;
    }

    /** The group's text, or "" when the group took no part in the match. */
    @Override
    public String get(int index) {
        String group = match.result.group(index);
        return group == null ? "" : group;
    }
}
