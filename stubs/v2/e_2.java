// Hand-written (c): the theme's conversion of the app's colours to Compose colours.
package v2;

@SuppressWarnings({"unchecked", "unused"})
public class e_2 {
    public static Object a;
    public static <R> R b() { return (R) null; }
    public static long c(Object p0) { return t0.t_2.of(p0); }
}
