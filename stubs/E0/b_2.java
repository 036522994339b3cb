// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package E0;

@SuppressWarnings({"unchecked", "unused"})
public class b_2 {
    public static Object C;
    public static Object D;
    public static Object d;
    public static Object e;
    public static Object f;
    public static Object g;
    public static Object v;
    public static Object w;
    public static boolean a(long p0, java.lang.Object p1) { return false; }
}
