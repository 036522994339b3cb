// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package w;

@SuppressWarnings({"unchecked", "unused"})
public class i_2 {
    public i_2(w.v_2 p0, w.h_2 p1, w.c_2 p2, Object p3) { }
    public void e(int p0, java.lang.Object p1, Object p2, int p3) { }
}
