// Hand-written stand-in for Compose UI's Color: an sRGB colour packs its ARGB in the high 32 bits of a long.
package t0;

@SuppressWarnings({"unchecked", "unused"})
public class t_2 {
    /** Black, White, Red, Transparent, Unspecified */
    public static final long b = 0xff000000L << 32, c = 0xffffffffL << 32, f = 0L, g = 16L;
    public static final long d = 0xffff0000L << 32;
    public final long a;

    public t_2(long value) {
        a = value;
    }

    /** copy(alpha) */
    public static long b(float alpha, long color) {
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255);
        return ((long) (a << 24 | argb(color) & 0xffffff) & 0xffffffffL) << 32;
    }

    public static <R> R b(float alpha, Object color) {
        return (R) Long.valueOf(b(alpha, of(color)));
    }

    /** equals */
    public static boolean c(long a, long b) {
        return a == b;
    }

    /** alpha */
    public static float d(long color) {
        return (argb(color) >>> 24) / 255f;
    }

    /** The ARGB of a packed colour. */
    public static int argb(long color) {
        return (int) (color >>> 32);
    }

    /** A colour from an ARGB int. */
    public static long fromArgb(int argb) {
        return (argb & 0xffffffffL) << 32;
    }

    /** A colour from what the app hands over: a packed colour, a boxed one, an ARGB int or the app's Color2. */
    public static long of(Object color) {
        if (color instanceof Long) return (Long) color;
        if (color instanceof t_2) return ((t_2) color).a;
        if (color instanceof Integer) return fromArgb((Integer) color);
        if (color instanceof app.notes.model.Color2) return fromArgb(((app.notes.model.Color2) color).toArgb());
        return g;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof t_2 && ((t_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
