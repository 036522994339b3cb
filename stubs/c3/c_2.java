// Stand-in for kotlin.text.MatcherMatchResult under the shrunk name c3.c_2: one match of a java.util.regex.Matcher.
package c3;

import java.util.regex.Matcher;

public final class c_2 implements app.text.RegexMatch {
    private final Matcher matcher;
    private final CharSequence input;

    public c_2(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    @Override
    public G2.E_2 a() {
        return new G2.E_2() {
            @Override
            public int a() {
                return matcher.groupCount() + 1;
            }

            @Override
            public Object get(int index) {
                String group = matcher.group(index);
                return group != null ? group : "";
            }
        };
    }

    @Override
    public Z2.g_2 b() {
        return new Z2.g_2(matcher.start(), matcher.end() - 1);
    }

    @Override
    public String c() {
        return matcher.group();
    }

    /** The next match after this one, or null. */
    public c_2 next() {
        int end = matcher.end() + (matcher.end() == matcher.start() ? 1 : 0);
        if (end > input.length()) {
            return null;
        }
        Matcher next = matcher.pattern().matcher(input);
        return next.find(end) ? new c_2(next, input) : null;
    }
}
