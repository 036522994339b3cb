// Hand-written stand-in for Compose UI's colour functions (Color(int), Color(long), toArgb, lerp), RectangleShape,
// Paint() and graphicsLayer; the shrinker merged these into the Outline base class, which t0.F_2 extends.
package t0;

@SuppressWarnings({"unchecked", "unused"})
public class z_2 {
    /** RectangleShape */
    public static final t0.J_2 b = new t0.J_2();

    /** toArgb */
    public static int D(long color) { return t_2.argb(color); }
    /** Color(argb) */
    public static long c(int argb) { return t_2.fromArgb(argb); }
    /** Color(argb as a long) */
    public static long e(long argb) { return t_2.fromArgb((int) argb); }
    /** Paint() */
    public static t0.g_2 h() { return new t0.g_2(); }
    /** TransformOrigin(pivotX, pivotY) */
    public static <R> R i(float x, float y) { return (R) Long.valueOf((long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL); }
    /** drawOutline$default(scope, outline, color, style, mask): a generic outline draws its path, another fills (or
     *  strokes) the scope's bounds as a rectangle outline does */
    public static void m(v0.d_2 p0, t0.z_2 p1, long p2, v0.h_2 p3, int p4) {
        v0.h_2 style = (p4 & 8) != 0 ? null : p3;
        if (p1 instanceof F_2 && ((F_2) p1).f instanceof t0.i_2) v0.d_2.C0(p0, (t0.i_2) ((F_2) p1).f, p2, style, 0);
        else v0.d_2.N(p0, p2, 0L, p0.size, style, 0);
    }
    /** graphicsLayer(block): the plain host draws no layers */
    public static m0.q_2 r(m0.q_2 p0, Object p1) { return m0.ModifierArgs.first(p0); }
    public static <R> R t(Object p0, float p1, float p2, float p3, int p4, java.lang.Object p5, Object p6, int p7) { return (R) m0.ModifierArgs.first(p0); }

    /** lerp(start, stop, fraction) of two colours, channel by channel */
    public static long w(Object start, Object stop, float fraction) {
        int a = t_2.argb(t_2.of(start)), b = t_2.argb(t_2.of(stop));
        int out = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int x = a >>> shift & 0xff, y = b >>> shift & 0xff;
            out |= Math.round(x + (y - x) * fraction) << shift;
        }
        return t_2.fromArgb(out);
    }
}
