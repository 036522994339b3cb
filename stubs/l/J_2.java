// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package l;

@SuppressWarnings({"unchecked", "unused"})
public class J_2 {
    public J_2(Object p0, Object p1, Object p2, Object p3, Object p4) { }
}
