// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package x;

@SuppressWarnings({"unchecked", "unused"})
public class i_2 {
    public i_2(x.u_2 p0, x.h_2 p1, Object p2) { }
    public void e(int p0, java.lang.Object p1, Object p2, int p3) { }
}
