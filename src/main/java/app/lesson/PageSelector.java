package app.lesson;

import java.util.ArrayList;
import java.util.List;

/**
 * The regex match transforms of VisualQuestionParser, chosen by kind: 7 a letter-digit label and
 * 10 a number as matched; 8 a chain of assignments such as "a = b = 3" as (value, name) pairs, one
 * per name; 9 a subscript form such as x_{1} as x1.
 */
public final class PageSelector implements T2.c_2 {
    public final int kind;

    public PageSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object h(Object obj) {
        c3.MatchResult match = (c3.MatchResult) obj;
        switch (kind) {
            case 8: {
                String[] parts = match.c().split("=");
                String value = parts[parts.length - 1].trim();
                List pairs = new ArrayList();
                for (int i = 0; i < parts.length - 1; i++) {
                    pairs.add(new F2.h_2(value, parts[i].trim()));
                }
                return pairs;
            }
            case 9:
                return (String) match.a().get(1) + match.a().get(2);
            default:
                return match.c();
        }
    }
}
