// Stand-in for kotlin.text.Regex under the later name c3.Regex (a = containsMatchIn, d = matchEntire, e = matches, f = replace with a function, findAll);
// c3.e_2, its shrunk name, extends it. The matching is java.util.regex's.
package c3;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Regex {
    public final Pattern b;

    public Regex(String pattern) {
        this(pattern, 0);
    }

    public Regex(String pattern, int flags) {
        this.b = Pattern.compile(pattern, flags);
    }

    public final boolean a(CharSequence input) {
        return b.matcher(input).find();
    }

    public final boolean containsMatchIn(CharSequence input) {
        return a(input);
    }

    /** matchEntire */
    public final c_2 d(CharSequence input) {
        Matcher matcher = b.matcher(input);
        return matcher.matches() ? new c_2(matcher, input) : null;
    }

    public final boolean e(CharSequence input) {
        return b.matcher(input).matches();
    }

    public final boolean matches(CharSequence input) {
        return e(input);
    }

    /** find from start */
    public final c_2 b(CharSequence input, int start) {
        Matcher matcher = b.matcher(input);
        return matcher.find(start) ? new c_2(matcher, input) : null;
    }

    /** replace(input, transform): each match replaced by what transform makes of it (a c_2), the rest kept. */
    public final String f(CharSequence input, kotlin.jvm.functions.Function1 transform) {
        Matcher matcher = b.matcher(input);
        StringBuilder out = new StringBuilder();
        int last = 0;
        while (matcher.find()) {
            out.append(input, last, matcher.start());
            out.append((CharSequence) transform.invoke(new c_2(matcher, input)));
            last = matcher.end();
        }
        return out.append(input, last, input.length()).toString();
    }

    /** findAll from the start */
    public static matching.MatchSequence findAll(Regex regex, CharSequence input) {
        return new matching.MatchSequence(regex, input);
    }

    public String toString() {
        return b.toString();
    }
}
