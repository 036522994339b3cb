// Stand-in for the material colour utilities' palette, tone and contrast-curve lambdas of the colour roles, written from DynamicColorScheme's
// builders: each index is one function of a scheme (index numbers as its callers use them).
package z2;

import app.theme.color.DynamicColorScheme;

import java.util.function.Function;

/**
 * Another index-picked function of a scheme, covering 0..29. Index 12 alone uses the private tone
 * search below, on the secondary palette i.
 */
public class d_2 implements Function<Object, Object> {
    private final int index;
    private final DynamicColorScheme spec;

    public d_2(int index) {
        this.index = index;
        this.spec = null;
    }

    public d_2(DynamicColorScheme spec, int index) {
        this.index = index;
        this.spec = spec;
    }

    @Override
    public Object apply(Object scheme) {
        A_2 s = (A_2) scheme;
        // Indices 1, 5, 14 and 20 all return the primary palette h; 7 and 16 build the same w_2;
        // 17 and 28 return the neutral palette k.
        switch (index) {
            case 0:
                return s.d ? 90.0 : 20.0;
            case 1:
                return s.h;
            case 2:
                return DynamicColorScheme.isVariantOne(s) ? 30.0 : 80.0;
            case 3:
                // Variant six or seven returns the source colour's c as the tone; variant one
                // gives 85 dark or 25 light; other variants give 30 dark or 90 light.
                return DynamicColorScheme.isVariantSixOrSeven(s) ? s.a.c : DynamicColorScheme.isVariantOne(s) ? (s.d ? 85.0 : 25.0) : (s.d ? 30.0 : 90.0);
            case 4:
                return new w_2(1.0, 1.0, 3.0, 4.5);
            case 5:
                return s.h;
            case 6:
                return DynamicColorScheme.isVariantOne(s) ? (s.d ? 100.0 : 0.0) : (s.d ? 80.0 : 40.0);
            case 7:
                return new w_2(3.0, 4.5, 7.0, 7.0);
            case 8:
                return s.l;
            case 9:
                return s.d ? 60.0 : 50.0;
            case 10:
                return new w_2(1.5, 3.0, 4.5, 7.0);
            case 11:
                return s.i;
            case 12:
                // For variant six or seven the search starts at 30 dark or 90 light. It passes !d,
                // so a light scheme steps down from 90 and a dark one steps up from 30.
                return DynamicColorScheme.isVariantOne(s) ? (s.d ? 30.0 : 85.0) : !DynamicColorScheme.isVariantSixOrSeven(s) ? (s.d ? 30.0 : 90.0) : desiredChromaTone(s.i, s.d ? 30.0 : 90.0, !s.d);
            case 13:
                return new w_2(1.0, 1.0, 3.0, 4.5);
            case 14:
                return s.h;
            case 15:
                return s.d ? 40.0 : 80.0;
            case 16:
                return new w_2(3.0, 4.5, 7.0, 7.0);
            case 17:
                return s.k;
            case 18:
                // A dark scheme passes contrast level f to the w_2 built from 4, 4, 2, 0; a light
                // scheme gets a fixed 100.
                return s.d ? new w_2(4.0, 4.0, 2.0, 0.0).a(s.f) : 100.0;
            case 19:
                return new w_2(1.0, 1.0, 3.0, 4.5);
            case 20:
                return s.h;
            case 21:
                return new w_2(3.0, 4.5, 7.0, 11.0);
            case 22:
                return s.j;
            case 23:
                return DynamicColorScheme.isVariantOne(s) ? (s.d ? 10.0 : 90.0) : (s.d ? 20.0 : 100.0);
            case 24:
                return new w_2(4.5, 7.0, 11.0, 21.0);
            case 25:
                return s.j;
            case 26:
                return DynamicColorScheme.isVariantOne(s) ? 90.0 : 30.0;
            case 27:
                return new w_2(3.0, 4.5, 7.0, 11.0);
            case 28:
                return s.k;
            case 29:
                return s.d ? 6.0 : 98.0;
            default:
                throw new IllegalArgumentException(String.valueOf(index));
        }
    }

    /**
     * findDesiredChromaByTone: from the tone, steps toward lighter or darker tones while the palette's chroma is
     * not reached there, keeping the tone whose chroma comes closest; stops when chroma starts to fall.
     */
    private static double desiredChromaTone(B2.b_2 palette, double tone, boolean byDecreasingTone) {
        // answer is the tone that is returned; it moves by one tone on each loop pass.
        double answer = tone;
        // If b at the start tone already reaches palette.chroma, the loop never runs and the start
        // tone comes back unchanged.
        A2.b_2 closest = A2.b_2.a(palette.hue, palette.chroma, tone);
        if (closest.b < palette.chroma) {
            // peak is the largest b seen so far; a drop below it ends the search.
            double peak = closest.b;
            while (closest.b < palette.chroma) {
                answer += byDecreasingTone ? -1.0 : 1.0;
                A2.b_2 potential = A2.b_2.a(palette.hue, palette.chroma, answer);
                // The break comes after answer has already stepped. So the tone that triggered the
                // stop is the one returned. Example: light start 90, step to 89; if b there is
                // within 0.4 of the chroma, 89 is returned.
                if (peak > potential.b || Math.abs(potential.b - palette.chroma) < 0.4) {
                    break;
                }
                // closest is replaced only when strictly nearer the target chroma. The method
                // returns answer, not closest's tone, so closest only decides when the loop stops.
                if (Math.abs(potential.b - palette.chroma) < Math.abs(closest.b - palette.chroma)) {
                    closest = potential;
                }
                peak = Math.max(peak, potential.b);
            }
        }
        return answer;
    }
}
