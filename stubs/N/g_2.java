// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package N;

@SuppressWarnings({"unchecked", "unused"})
public class g_2 {
    public g_2(Object p0, Object p1, Object p2, Object p3, Object p4) { }
}
