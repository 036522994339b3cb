// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package Y1;

@SuppressWarnings({"unchecked", "unused"})
public class b0_2 {
    public b0_2(Object p0, Object p1, Object p2, boolean p3, int p4) { }
}
