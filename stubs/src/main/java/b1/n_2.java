// Stand-in for Kotlin's MatchResult under its short name.
package b1;

import java.util.regex.MatchResult;

public final class n_2 {
    public final MatchResult result;
    /** The cached group values (a y3.b_2), made on first use. */
    public Object f;

    public n_2(MatchResult result) {
        this.result = result;
    }
}
