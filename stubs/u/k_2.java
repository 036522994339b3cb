// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package u;

@SuppressWarnings({"unchecked", "unused"})
public class k_2 {
    public static u.c_2 a;
    public static Object b;
    public static u.e_2 c;
    public static Object d;
    public static Object e;
    public static u.f_2 f;
    public static u.h_2 g(int p0) { return null; }
    public static u.h_2 g(float p0) { return null; }
}
