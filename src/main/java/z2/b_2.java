// Stand-in for the material colour utilities' lambdas of the colour roles that reach other roles of the specification: backgrounds, tone pairs, tones, written from DynamicColorScheme's
// builders: each index is one function of a scheme (index numbers as its callers use them).
package z2;

import app.theme.color.DynamicColorScheme;

import java.util.function.Function;

/**
 * Works like a_2, but also keeps the DynamicColorScheme passed in, and most indices return the
 * result of one of spec's methods, or a B_2 pairing two of them, rather than a value read from the
 * scheme.
 */
public class b_2 implements Function<Object, Object> {
    private final int index;
    private final DynamicColorScheme spec;

    public b_2(DynamicColorScheme spec, int index) {
        this.index = index;
        this.spec = spec;
    }

    @Override
    public Object apply(Object scheme) {
        A_2 s = (A_2) scheme;
        // Indices come in duplicates: 0 and 16, 6 and 21, 10 and 12, 18 and 19, 1 and 29, 17 and
        // 26 build equal pairs; 13 and 27 both return A0, 14 and 28 both z0.
        switch (index) {
            case 0:
                // Every pair built here has 10.0 as its third field, and code 5 always comes with
                // false, code 2 always with true.
                return new B_2(spec.f(), spec.e(), 10.0, 5, false);
            case 1:
                return new B_2(spec.k0(), spec.l0(), 10.0, 2, true);
            case 2:
                return spec.e();
            case 3:
                return spec.i0();
            case 4:
                // Tone in three tiers: variant one gives 0 dark or 100 light; any variant other
                // than six or seven gives 90 dark or 30 light; variant six or seven returns z_2.a
                // applied to spec.t(s, y0()) and 4.5.
                return DynamicColorScheme.isVariantOne(s) ? (s.d ? 0.0 : 100.0) : !DynamicColorScheme.isVariantSixOrSeven(s) ? (s.d ? 90.0 : 30.0) : z_2.a(spec.t(s, spec.y0()), 4.5);
            case 5:
                return spec.y0();
            case 6:
                return new B_2(spec.j0(), spec.i0(), 10.0, 5, false);
            case 7:
                // Same tiers as index 4, except variant one gives 90 dark or 10 light, and the
                // computed case reads j0 instead of y0.
                return DynamicColorScheme.isVariantOne(s) ? (s.d ? 90.0 : 10.0) : !DynamicColorScheme.isVariantSixOrSeven(s) ? (s.d ? 90.0 : 30.0) : z_2.a(spec.t(s, spec.j0()), 4.5);
            case 8:
                return spec.j0();
            case 9:
                return spec.f();
            case 10:
                return new B_2(spec.z0(), spec.A0(), 10.0, 2, true);
            case 11:
                return new B_2(spec.y0(), spec.x0(), 10.0, 5, false);
            case 12:
                return new B_2(spec.z0(), spec.A0(), 10.0, 2, true);
            case 13:
                return spec.A0();
            case 14:
                return spec.z0();
            case 15:
                return spec.d();
            case 16:
                return new B_2(spec.f(), spec.e(), 10.0, 5, false);
            case 17:
                return new B_2(spec.a0(), spec.b0(), 10.0, 2, true);
            case 18:
                return new B_2(spec.Z(), spec.Y(), 10.0, 5, false);
            case 19:
                return new B_2(spec.Z(), spec.Y(), 10.0, 5, false);
            case 20:
                // The one plain lookup that hands the scheme to spec; the others call spec methods
                // that take no argument.
                return spec.u(s);
            case 21:
                return new B_2(spec.j0(), spec.i0(), 10.0, 5, false);
            case 22:
                return spec.x();
            case 23:
                // Tests variant six or seven first (computed from Z with 4.5), then variant one (0
                // dark, 100 light), else 90 dark or 30 light.
                return DynamicColorScheme.isVariantSixOrSeven(s) ? z_2.a(spec.t(s, spec.Z()), 4.5) : DynamicColorScheme.isVariantOne(s) ? (s.d ? 0.0 : 100.0) : (s.d ? 90.0 : 30.0);
            case 24:
                return spec.Z();
            case 25:
                return spec.x0();
            case 26:
                return new B_2(spec.a0(), spec.b0(), 10.0, 2, true);
            case 27:
                return spec.A0();
            case 28:
                return spec.z0();
            case 29:
                return new B_2(spec.k0(), spec.l0(), 10.0, 2, true);
            default:
                // Any index outside 0..29 throws IllegalArgumentException naming that index.
                throw new IllegalArgumentException(String.valueOf(index));
        }
    }
}
