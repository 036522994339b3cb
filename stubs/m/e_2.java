// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package m;

@SuppressWarnings({"unchecked", "unused"})
public class e_2 {
    public static <R> R a(Object p0, Object p1, Object p2, Object p3, Object p4) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public static <R> R b(float p0, java.lang.Object p1, java.lang.String p2, Object p3, int p4) { return (R) null; }
}
