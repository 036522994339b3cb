// Stand-in for Compose animation's animate*AsState under its short name: the plain host does not animate, so the state
// holds the target value at once (a modifier handed as the target comes back as it is).
package m;

@SuppressWarnings({"unchecked", "unused"})
public class e_2 {
    /** animateDpAsState(targetValue, animationSpec, composer, changed, defaults) */
    public static <R> R a(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return p0 instanceof m0.q_2 ? (R) p0 : (R) W.p_2.y(p0);
    }
    /** animateFloatAsState(targetValue, animationSpec, label, composer, changed) */
    public static <R> R b(float p0, java.lang.Object p1, java.lang.String p2, Object p3, int p4) { return (R) W.p_2.y(p0); }
}
