// Stand-in for Compose UI graphics: t0.p_2 is Brush, t0.P its solid colour (b) and t0.q_2 its shader brush (a).
package t0;

@SuppressWarnings({"unchecked", "unused"})
public class q_2 extends t0.p_2 {
    public android.graphics.Shader a;
    public q_2(android.graphics.Shader p0) { a = p0; }
}
