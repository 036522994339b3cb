// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package U0;

@SuppressWarnings({"unchecked", "unused"})
public class v_2 {
    public static Object a;
    public static void c(U0.x_2 p0, java.lang.String p1) { }
    public static void f(U0.x_2 p0, int p1) { }
    public static void g(U0.x_2 p0, boolean p1) { }
}
