// Stand-in for Kotlin's Regex under its short name.
package q3;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class p_2 {
    public final Pattern pattern;

    public p_2(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }

    /** find: the first match in text, or null. */
    public static b1.n_2 a(p_2 regex, CharSequence text) {
        Matcher matcher = regex.pattern.matcher(text);
        return matcher.find() ? new b1.n_2(matcher.toMatchResult()) : null;
    }
}
