// Hand-written stand-in for Compose foundation's Box: a node with the box measure policy, and the policy itself.
package u;

public class q_2 {
    /** Box(modifier, composer, changed): a box with no content. */
    public static void a(Object modifier, Object composer, int changed) {
        M0.Emit.layout(composer, modifier instanceof m0.q_2 ? (m0.q_2) modifier : m0.n_2.a, d(m0.b_2.b, false), null);
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static K0.S_2 d(m0.i_2 alignment, boolean propagateMinConstraints) {
        return new M0.Policy(M0.Policy.BOX, null);
    }
}
