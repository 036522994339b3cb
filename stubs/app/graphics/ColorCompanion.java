// Hand-written stand-in for Compose UI's Color (its boxed value and companion) under the later name
// app.graphics.ColorCompanion: the short-named Color (t0.t_2), whose packing and alpha copy the statics hand on to.
package app.graphics;

public class ColorCompanion extends t0.t_2 {
    /** Color.Transparent */
    public static final long TRANSPARENT = t0.t_2.f;
    /** Color.Unspecified: the text takes its colour from the style */
    public static final long baseColor = t0.t_2.g;

    /** The boxed colour's packed value. */
    public final long value;

    public ColorCompanion(long value) {
        super(value);
        this.value = value;
    }

    /** copy(alpha) */
    public static long copyWithAlpha(float alpha, long color) {
        return t0.t_2.b(alpha, color);
    }

    public static long withAlpha(float alpha, long color) {
        return t0.t_2.b(alpha, color);
    }

    public static long withAlpha(float alpha, Object color) {
        return t0.t_2.b(alpha, t0.t_2.of(color));
    }

    public static long withAlpha(Object alpha, long color) {
        return t0.t_2.b(((Number) alpha).floatValue(), color);
    }

    public static boolean sameColor(long a, long b) {
        return a == b;
    }
}
