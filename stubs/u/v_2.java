// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package u;

@SuppressWarnings({"unchecked", "unused"})
public class v_2 {
    public Object b;
    public <R> R a(m0.q_2 p0, java.lang.Object p1) { return (R) null; }
    public float b() { return 0; }
    public float c() { return 0; }
}
