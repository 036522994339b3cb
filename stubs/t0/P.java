// Stand-in for Compose UI graphics: t0.p_2 is Brush, t0.P its solid colour (b) and t0.q_2 its shader brush (a).
package t0;

@SuppressWarnings({"unchecked", "unused"})
public class P extends t0.p_2 {
    public Object b;
    public P(Object p0) { b = p0; }
    public void a(float p0, int p1, t0.g_2 p2) { }
}
