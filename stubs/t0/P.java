// Stand-in for Compose UI graphics: t0.p_2 is Brush, t0.P its solid colour (b) and t0.q_2 its shader brush (a).
package t0;

@SuppressWarnings({"unchecked", "unused"})
public class P extends t0.p_2 {
    public Object b;
    public P(Object p0) { b = p0; }
    /** applyTo(alpha, size, paint): the paint takes this colour, its alpha scaled by alpha */
    public void a(float p0, long p1, t0.g_2 p2) {
        long color = t0.t_2.of(b);
        p2.e(p0 == 1f ? color : t0.t_2.b(t0.t_2.d(color) * p0, color));
    }
}
