// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package Y1;

@SuppressWarnings({"unchecked", "unused"})
public class s0_2 {
    public s0_2(int p0, Object p1, Object p2, w.v_2 p3, Object p4) { }
    public s0_2(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) { }
}
