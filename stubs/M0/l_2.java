// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package M0;

@SuppressWarnings({"unchecked", "unused"})
public class l_2 {
    public static Object a;
    public static <R> R h(Object p0, Object p1) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static void j(Object p0, o.c_2 p1) { }
    public static void m(y.z_2 p0) { }
    public static void o(Object p0) { }
    public static void t(Object p0, G0.d_2 p1) { }
    public static <R> R x(Object p0) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static android.view.View z(Object p0) { return null; }
    public void C(Object p0, Object p1) { }
}
