// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package x;

@SuppressWarnings({"unchecked", "unused"})
public class h_2 {
    public static void q(x.h_2 p0, Object p1, java.lang.String p2, Object p3, int p4) { }
    public void p(java.lang.String p0, Object p1, java.lang.String p2, Object p3) { }
    public void r(int p0, Object p1, Object p2, Object p3) { }
}
