// Stand-in for the material colour utilities' DynamicScheme, written from its callers: a = source colour,
// c = variant code, d = dark, e = platform, f = contrast level (-1..1), g = spec version, then the six palettes.
// It sits beside app.theme.color.DynamicColorScheme, into which the shrinker merged the colour specification.
package z2;

import java.util.Optional;

public class A_2 {
    public final A2.b_2 a;
    public final int c;
    public final boolean d;
    public final int e;
    public final double f;
    public final int g;
    public final B2.b_2 h;
    public final B2.b_2 i;
    public final B2.b_2 j;
    public final B2.b_2 k;
    public final B2.b_2 l;
    public final B2.b_2 m;

    public A_2(A2.b_2 source, int variant, boolean dark, double contrastLevel, int platform, int specVersion, B2.b_2 primary,
            B2.b_2 secondary, B2.b_2 tertiary, B2.b_2 neutral, B2.b_2 neutralVariant, Optional<?> error) {
        a = source;
        c = variant;
        d = dark;
        e = platform;
        f = contrastLevel;
        g = specVersion;
        h = primary;
        i = secondary;
        j = tertiary;
        k = neutral;
        l = neutralVariant;
        // Without an error palette of the spec's own, the standard red one (hue 25, chroma 84) is used.
        m = error.isPresent() ? (B2.b_2) error.get() : B2.b_2.a(25.0, 84.0);
    }

    /** getRotatedHue: the source hue turned by the rotation of the hue range that holds it. */
    public static double d(A2.b_2 source, double[] hues, double[] rotations) {
        double hue = source.a;
        if (rotations.length == 1) {
            return E2.a_2.g(hue + rotations[0]);
        }
        for (int n = 0; n <= hues.length - 2; n++) {
            if (hues[n] < hue && hue < hues[n + 1]) {
                return E2.a_2.g(hue + rotations[n]);
            }
        }
        return hue;
    }
}
