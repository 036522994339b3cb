// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package w;

@SuppressWarnings({"unchecked", "unused"})
public class h_2 {
    public static void q(w.h_2 p0, java.lang.String p1, Object p2, int p3) { }
    public static void s(w.h_2 p0, int p1, Object p2) { }
    public void p(java.lang.String p0, java.lang.String p1, Object p2) { }
    public void r(int p0, Object p1, Object p2, Object p3) { }
}
