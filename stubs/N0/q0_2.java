// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package N0;

@SuppressWarnings({"unchecked", "unused"})
public class q0_2 {
    public static Object h;
    public static Object i;
    public static Object n;
    public static Object t;
    public static <R> R c() { return (R) null; }
}
