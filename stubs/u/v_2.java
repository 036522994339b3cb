// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package u;

@SuppressWarnings({"unchecked", "unused"})
public class v_2 {
    public Object b;
    public <R> R a(m0.q_2 p0, m0.i_2 p1) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public float b() { return 0; }
    public float c() { return 0; }
}
