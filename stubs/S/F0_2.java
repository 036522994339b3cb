// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package S;

@SuppressWarnings({"unchecked", "unused"})
public class F0_2 {
    public F0_2(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) { }
}
