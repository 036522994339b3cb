// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package H;

@SuppressWarnings({"unchecked", "unused"})
public class l_2 {
    public l_2(int p0, Object p1, Object p2) { }
    public l_2(int p0, int p1, Object p2, Object p3) { }
}
