// Hand-written stand-in for material3's ButtonDefaults: the content padding and the button colours.
package S;

@SuppressWarnings("unchecked")
public class r {
    /** ContentPadding: 24dp across, 8dp down */
    public static final u.u0_2 a = new u.u0_2(24, 8, 24, 8);

    /** buttonColors(containerColor, contentColor, composer, defaults) */
    public static S.q_2 a(long p0, long p1, Object p2, int p3) { return new S.q_2(p0, p1); }
    public static <R> R a(Object p0, long p1, Object p2, int p3) { return (R) new S.q_2(t0.t_2.of(p0), p1); }
    /** textButtonColors(containerColor, contentColor, composer, defaults) */
    public static S.q_2 f(long p0, long p1, Object p2, int p3) { return new S.q_2(p0, p1); }
}
