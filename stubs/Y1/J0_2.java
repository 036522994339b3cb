// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package Y1;

@SuppressWarnings({"unchecked", "unused"})
public class J0_2 {
    public J0_2(Object p0, Object p1, Object p2) { }
    public J0_2(Object p0, Object p1, Object p2, int p3) { }
}
