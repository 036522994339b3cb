// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package S;

@SuppressWarnings({"unchecked", "unused"})
public class r {
    public static u.u0_2 a;
    public static S.q_2 a(long p0, long p1, Object p2, int p3) { return null; }
    public static <R> R a(Object p0, long p1, Object p2, int p3) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    public S.q_2 f(long p0, long p1, Object p2, int p3) { return null; }
}
