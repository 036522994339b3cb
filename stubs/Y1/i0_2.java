// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package Y1;

@SuppressWarnings({"unchecked", "unused"})
public class i0_2 {
    public i0_2(m0.q_2 p0, Object p1, Object p2, Object p3, Object p4, Object p5, int p6) { }
}
