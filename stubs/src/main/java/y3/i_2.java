// Stand-in for Kotlin's text functions (StringsKt) under their short names.
package y3;

public final class i_2 {
    private i_2() {
    }

    private static boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /** isBlank: empty or only whitespace. */
    public static boolean J(CharSequence s) {
        for (int i = 0; i < s.length(); i++) {
            if (!isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** trim: drops whitespace at both ends. */
    public static CharSequence M(CharSequence s) {
        int start = 0;
        int end = s.length();
        while (start < end && isWhitespace(s.charAt(start))) {
            start++;
        }
        while (end > start && isWhitespace(s.charAt(end - 1))) {
            end--;
        }
        return s.subSequence(start, end);
    }

    /** trim(c): drops the char c at both ends. */
    public static String N(String s, char c) {
        int start = 0;
        int end = s.length();
        while (start < end && s.charAt(start) == c) {
            start++;
        }
        while (end > start && s.charAt(end - 1) == c) {
            end--;
        }
        return s.substring(start, end);
    }

    /** contains. */
    public static boolean G(CharSequence s, CharSequence other) {
        return s.toString().contains(other);
    }

    /** substringAfter: the text after the first delimiter, or s when it has none. */
    public static String L(String s, String delimiter) {
        int index = s.indexOf(delimiter);
        return index == -1 ? s : s.substring(index + delimiter.length());
    }

    /** indexOf(c, from) with Kotlin's default-argument mask: bit 2 means from is left at 0. */
    public static int I(CharSequence s, char c, int from, int mask) {
        return s.toString().indexOf(c, (mask & 2) != 0 ? 0 : from);
    }

    /** lastIndexOf. */
    public static int K(CharSequence s, char c) {
        return s.toString().lastIndexOf(c);
    }
}
