// Stand-in for the material colour utilities' palette, tone and contrast-curve lambdas of the colour roles (9 and 11 are the scrim's palette and tone), written from DynamicColorScheme's
// builders: each index is one function of a scheme (index numbers as its callers use them).
package z2;

import app.theme.color.DynamicColorScheme;

import java.util.function.Function;

/**
 * Each instance returns one fixed function of a scheme, picked by the index given at construction.
 * apply casts its argument to A_2 and reads only that scheme's fields (palettes h to m, dark flag
 * d, contrast level f) or DynamicColorScheme's static variant checks.
 */
public class a_2 implements Function<Object, Object> {
    private final int index;

    public a_2(int index) {
        this.index = index;
    }

    @Override
    public Object apply(Object scheme) {
        A_2 s = (A_2) scheme;
        // Several indices give the same result: 0, 4 give the primary palette h; 6, 15, 28 give
        // the error palette m; 5, 7, 10 give 80 when dark, 40 when light.
        switch (index) {
            case 0:
                return s.h;
            case 1:
                return s.l;
            case 2:
                // Tones follow the dark flag d: a dark scheme gets 30 here and a light one 80.
                return s.d ? 30.0 : 80.0;
            case 3:
                return new w_2(1.0, 1.0, 3.0, 4.5);
            case 4:
                return s.h;
            case 5:
                return s.d ? 80.0 : 40.0;
            case 6:
                return s.m;
            case 7:
                return s.d ? 80.0 : 40.0;
            case 8:
                return new w_2(3.0, 4.5, 7.0, 7.0);
            case 9:
                return s.k;
            case 10:
                return s.d ? 80.0 : 40.0;
            case 11:
                // A constant 0, whatever the scheme.
                return 0.0;
            case 12:
                return s.i;
            case 13:
                return DynamicColorScheme.isVariantOne(s) ? 70.0 : 80.0;
            case 14:
                return new w_2(1.0, 1.0, 3.0, 4.5);
            case 15:
                return s.m;
            case 16:
                return s.d ? 20.0 : 100.0;
            case 17:
                return new w_2(4.5, 7.0, 11.0, 21.0);
            case 18:
                return s.k;
            case 19:
                return new w_2(3.0, 4.5, 7.0, 7.0);
            case 20:
                // Only a dark scheme passes its contrast level f to the w_2 built from 24, 24, 29,
                // 34; a light scheme gets a fixed 98.
                return s.d ? new w_2(24.0, 24.0, 29.0, 34.0).a(s.f) : 98.0;
            case 21:
                return s.i;
            case 22:
                // Variant one gives 10 dark or 100 light; every other variant gives 20 dark or 100
                // light.
                return DynamicColorScheme.isVariantOne(s) ? (s.d ? 10.0 : 100.0) : (s.d ? 20.0 : 100.0);
            case 23:
                return new w_2(4.5, 7.0, 11.0, 21.0);
            case 24:
                return s.j;
            case 25:
                return new w_2(3.0, 4.5, 7.0, 11.0);
            case 26:
                return s.i;
            case 27:
                return new w_2(3.0, 4.5, 7.0, 11.0);
            case 28:
                return s.m;
            case 29:
                return DynamicColorScheme.isVariantOne(s) ? (s.d ? 90.0 : 10.0) : (s.d ? 90.0 : 30.0);
            default:
                // An index outside 0..29 is accepted by the constructor and throws
                // IllegalArgumentException carrying that index on the first apply.
                throw new IllegalArgumentException(String.valueOf(index));
        }
    }
}
