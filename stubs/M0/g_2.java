// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package M0;

@SuppressWarnings({"unchecked", "unused"})
public class g_2 {
    public static M0.f_2 b;
    public static M0.e_2 d;
    public static M0.e_2 e;
    public static M0.e_2 f;
    public static M0.e_2 g;
    public static M0.d_2 h;
    public static <R> R a() { return (R) null; }
    public static M0.f_2 b() { return null; }
    public static <R> R c() { return (R) null; }
    public static <R> R d() { return (R) null; }
    public static <R> R e() { return (R) null; }
    public static <R> R f() { return (R) null; }
}
