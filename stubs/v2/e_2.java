// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package v2;

@SuppressWarnings({"unchecked", "unused"})
public class e_2 {
    public static Object a;
    public static <R> R b() { return (R) null; }
    public static long c(Object p0) { return 0; }
}
