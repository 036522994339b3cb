// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package q;

@SuppressWarnings({"unchecked", "unused"})
public class F_2 {
    public F_2(Object p0, Object p1, Object p2, S.l_2 p3, Object p4) { }
}
