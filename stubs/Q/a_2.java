// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package Q;

@SuppressWarnings({"unchecked", "unused"})
public class a_2 {
    public static <R> R C() { return (R) null; }
    public static byte[] Q(Object p0) { return null; }
    public static java.lang.String R(java.io.BufferedReader p0) { return null; }
    public static <R> R a0(int p0, Object p1) { return (R) null; }
    public static <R> R a0(Object p0, Object p1) { return (R) null; }
    public static <R> R s(Object p0) { return (R) null; }
}
