// Stand-in for the material colour utilities' palette, tone and contrast-curve lambdas of the colour roles, written from DynamicColorScheme's
// builders: each index is one function of a scheme (index numbers as its callers use them).
package z2;

import app.theme.color.DynamicColorScheme;

import java.util.function.Function;

/**
 * Returns one value per scheme, picked by the index given at construction: a Double tone, a w_2
 * curve, or whatever the scheme's h, i, j or k field holds.
 */
public class e_2 implements Function<Object, Object> {
    private final int index;

    public e_2(int index) {
        this.index = index;
    }

    @Override
    public Object apply(Object scheme) {
        // The cast throws ClassCastException for any argument that is not an A_2, before the index
        // is looked at.
        A_2 s = (A_2) scheme;
        switch (index) {
            case 0:
                return s.i;
            case 1:
                return DynamicColorScheme.isVariantOne(s) ? 80.0 : 90.0;
            case 2:
                return new w_2(1.0, 1.0, 3.0, 4.5);
            case 3:
                return s.k;
            case 4:
                return s.j;
            case 5:
                // The curve is evaluated at s.f through w_2.a. With s.d true and s.f at 0.25, it
                // gives 12 + (16 − 12) × (0.25 / 0.5) = 14. At s.f of 1 or more it gives 20.
                return s.d ? new w_2(12.0, 12.0, 16.0, 20.0).a(s.f) : new w_2(94.0, 94.0, 92.0, 90.0).a(s.f);
            case 6:
                return s.k;
            case 7:
                return s.d ? new w_2(17.0, 17.0, 21.0, 25.0).a(s.f) : new w_2(92.0, 92.0, 88.0, 85.0).a(s.f);
            case 8:
                return s.i;
            case 9:
                return DynamicColorScheme.isVariantOne(s) ? 25.0 : 30.0;
            case 10:
                return new w_2(3.0, 4.5, 7.0, 11.0);
            case 11:
                return s.k;
            case 12:
                return s.d ? new w_2(10.0, 10.0, 11.0, 12.0).a(s.f) : new w_2(96.0, 96.0, 96.0, 95.0).a(s.f);
            case 13:
                // Two flags pick one of four tones: isVariantOne with s.d gives 90, isVariantOne
                // alone 25, s.d alone 80, and neither 40.
                return DynamicColorScheme.isVariantOne(s) ? (s.d ? 90.0 : 25.0) : (s.d ? 80.0 : 40.0);
            case 14:
                return s.k;
            case 15:
                return s.d ? 20.0 : 95.0;
            case 16:
                return new w_2(4.5, 7.0, 11.0, 21.0);
            case 17:
                return s.i;
            case 18:
                return 10.0;
            case 19:
                return new w_2(4.5, 7.0, 11.0, 21.0);
            case 20:
                return s.h;
            case 21:
                return new w_2(3.0, 4.5, 7.0, 7.0);
            case 22:
                return DynamicColorScheme.isVariantOne(s) ? 90.0 : 30.0;
            case 23:
                return new w_2(3.0, 4.5, 7.0, 11.0);
            case 24:
                return s.k;
            case 25:
                return s.d ? 6.0 : 98.0;
            case 26:
                return s.k;
            case 27:
                return s.d ? new w_2(22.0, 22.0, 26.0, 30.0).a(s.f) : new w_2(90.0, 90.0, 84.0, 80.0).a(s.f);
            case 28:
                return s.h;
            case 29:
                // The same two flags give 10, 90, 20 or 100, in the order variant with s.d,
                // variant only, s.d only, neither.
                return DynamicColorScheme.isVariantOne(s) ? (s.d ? 10.0 : 90.0) : (s.d ? 20.0 : 100.0);
            default:
                // Only indexes 0 to 29 are handled. Any other index, negative ones included, is
                // accepted by the constructor and throws here, with the index as the message.
                throw new IllegalArgumentException(String.valueOf(index));
        }
    }
}
