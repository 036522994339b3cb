// Stand-in for Compose animation's colour animation under its short name.
package l;

@SuppressWarnings({"unchecked", "unused"})
public class G_2 {
    /** animateColorAsState(target, spec, label, composer, ...): the plain host does not animate, so the state holds the
     *  target colour of the latest composition, as a Color (t0.t_2), which its readers unbox. */
    public static <R> R a(long p0, Object p1, java.lang.String p2, Object p3, int p4, int p5) { return (R) W.p_2.H(new t0.t_2(p0), (W.G_2) p3); }
}
