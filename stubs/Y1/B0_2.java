// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package Y1;

@SuppressWarnings({"unchecked", "unused"})
public class B0_2 {
    public B0_2(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) { }
    public B0_2(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) { }
}
