// Stand-in for the material colour utilities' palette, tone and contrast-curve lambdas of the colour roles, written from DynamicColorScheme's
// builders: each index is one function of a scheme (index numbers as its callers use them).
package z2;

import app.theme.color.DynamicColorScheme;

import java.util.function.Function;

/**
 * Another index-picked function of a scheme, like a_2; spec is null when the index-only
 * constructor is used.
 */
public class c_2 implements Function<Object, Object> {
    private final int index;
    private final DynamicColorScheme spec;

    public c_2(int index) {
        this.index = index;
        this.spec = null;
    }

    public c_2(DynamicColorScheme spec, int index) {
        this.index = index;
        this.spec = spec;
    }

    /**
     * Building from a spec alone fixes the index at 6.
     */
    public c_2(DynamicColorScheme spec) {
        this(spec, 6);
    }

    @Override
    public Object apply(Object scheme) {
        A_2 s = (A_2) scheme;
        // Duplicates here include 8 and 11 (tertiary palette j), 9 and 12 (40 for variant one, 90
        // otherwise), 15 and 18 (neutral palette k), 16 and 19 (90 dark, 10 light), and 14 and 17.
        switch (index) {
            case 0:
                return new w_2(3.0, 4.5, 7.0, 11.0);
            case 1:
                return s.j;
            case 2:
                return DynamicColorScheme.isVariantOne(s) ? 30.0 : 80.0;
            case 3:
                return new w_2(1.0, 1.0, 3.0, 4.5);
            case 4:
                return s.h;
            case 5:
                return s.j;
            case 6:
                // Variant one gives 60 dark or 49 light; other variants outside six and seven give
                // 30 dark or 90 light; variant six or seven takes the c field of y2.a_2.a applied
                // to the tertiary palette's b at the source colour's c.
                return DynamicColorScheme.isVariantOne(s) ? (s.d ? 60.0 : 49.0) : !DynamicColorScheme.isVariantSixOrSeven(s) ? (s.d ? 30.0 : 90.0) : y2.a_2.a(s.j.b(s.a.c)).c;
            case 7:
                return new w_2(1.0, 1.0, 3.0, 4.5);
            case 8:
                return s.j;
            case 9:
                return DynamicColorScheme.isVariantOne(s) ? 40.0 : 90.0;
            case 10:
                return new w_2(1.0, 1.0, 3.0, 4.5);
            case 11:
                return s.j;
            case 12:
                return DynamicColorScheme.isVariantOne(s) ? 40.0 : 90.0;
            case 13:
                // Depends on the variant alone, not on d: variant one gives 100, any other variant
                // 10.
                return DynamicColorScheme.isVariantOne(s) ? 100.0 : 10.0;
            case 14:
                return new w_2(4.5, 7.0, 11.0, 21.0);
            case 15:
                return s.k;
            case 16:
                return s.d ? 90.0 : 10.0;
            case 17:
                return new w_2(4.5, 7.0, 11.0, 21.0);
            case 18:
                return s.k;
            case 19:
                return s.d ? 90.0 : 10.0;
            case 20:
                return new w_2(1.0, 1.0, 3.0, 4.5);
            case 21:
                return new w_2(3.0, 3.0, 4.5, 7.0);
            case 22:
                return s.m;
            case 23:
                return s.d ? 30.0 : 90.0;
            case 24:
                return new w_2(1.0, 1.0, 3.0, 4.5);
            case 25:
                return s.l;
            case 26:
                return s.d ? 30.0 : 90.0;
            case 27:
                return s.k;
            case 28:
                // The reverse split of a_2's index 20: a dark scheme gets a fixed 6, while a light
                // one passes contrast level f to the w_2 built from 87, 87, 80, 75.
                return s.d ? 6.0 : new w_2(87.0, 87.0, 80.0, 75.0).a(s.f);
            case 29:
                return s.k;
            default:
                // An index outside 0..29 throws IllegalArgumentException with that index.
                throw new IllegalArgumentException(String.valueOf(index));
        }
    }
}
