// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package Q;

@SuppressWarnings({"unchecked", "unused"})
public class b_2 {
    public static z0.f_2 a_3;
    public static z0.f_2 c_3;
    public static boolean C(char p0) { return false; }
    public static <R> R Q(Object p0, Object p1, Object p2) { return (R) null; }
    public static void f(int p0) { }
    public static void h(Object p0, java.lang.Throwable p1) { }
    public static <R> R j(Object p0) { return (R) null; }
    public static <R> R q() { return (R) null; }
    public static boolean z(java.lang.String p0) { return false; }
}
