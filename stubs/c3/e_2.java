// Stand-in for kotlin.text.Regex under the shrunk name c3.e_2; c3.Regex holds the work.
package c3;

public final class e_2 extends Regex {
    public e_2(String pattern) {
        super(pattern);
    }

    /** With java.util.regex flags (0: none). */
    public e_2(String pattern, int flags) {
        super(pattern, flags);
    }

    /** findAll: every match of regex in input, in order. */
    public static Q2.h_2 c(Regex regex, CharSequence input) {
        return new Q2.h_2(regex.b(input, 0));
    }
}
