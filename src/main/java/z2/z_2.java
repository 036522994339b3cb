// Stand-in for the material colour utilities' DynamicColor: a role whose tone is worked out for a scheme by the
// colour specification (app.theme.color.DynamicColorScheme, reached through v_2).
package z2;

import java.util.function.Function;

public class z_2 {
    public final String a;
    public final Function b;
    public final Function c;
    public final boolean d;
    public final Function f;
    public final Function g;
    public final Function h;
    public final Function i;

    public z_2(String a, Function b, Function c, boolean d, Function f, Function g, Function h, Function i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }

    /** The ARGB colour of this role in the scheme. */
    public int argb(A_2 scheme) {
        return v_2.a(scheme.g).n(scheme, this).d;
    }

    /** foregroundTone: a tone that reaches the ratio against the background tone, lighter where that suits. */
    public static double a(double backgroundTone, double ratio) {
        double lighter = j1.a_2.F(backgroundTone, ratio);
        lighter = lighter < 0.0 ? 100.0 : lighter;
        double darker = j1.a_2.s(backgroundTone, ratio);
        darker = darker < 0.0 ? 0.0 : darker;
        double lighterRatio = j1.a_2.P(lighter, backgroundTone);
        double darkerRatio = j1.a_2.P(darker, backgroundTone);
        if (d(backgroundTone)) {
            boolean negligible = Math.abs(lighterRatio - darkerRatio) < 0.1 && lighterRatio < ratio && darkerRatio < ratio;
            return lighterRatio >= ratio || lighterRatio >= darkerRatio || negligible ? lighter : darker;
        }
        return darkerRatio >= ratio || darkerRatio >= lighterRatio ? darker : lighter;
    }

    /** tonePrefersLightForeground */
    public static boolean d(double tone) {
        return Math.round(tone) < 60.0;
    }
}
