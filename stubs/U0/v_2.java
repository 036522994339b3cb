// Hand-written (c: contentDescription); stand-in for Compose UI's semantics properties, written from its callers.
package U0;

@SuppressWarnings({"unchecked", "unused"})
public class v_2 {
    public static Object a;
    public static final Object CONTENT_DESCRIPTION = "ContentDescription";

    /** contentDescription = value */
    public static void c(U0.x_2 p0, java.lang.String p1) { p0.a(CONTENT_DESCRIPTION, p1); }
    public static void f(U0.x_2 p0, int p1) { }
    public static void g(U0.x_2 p0, boolean p1) { }
}
