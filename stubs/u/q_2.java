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

    /** placeInBox(scope, placeable, measurable, layoutDirection, boxWidth, boxHeight, alignment): the child goes where the alignment puts its size in the box's. */
    public static void b(Object scope, androidx.compose.ui.layout.Placeable placeable, Object measurable, j1.n_2 layoutDirection,
            int boxWidth, int boxHeight, m0.i_2 alignment) {
        K0.j0_2 child = (K0.j0_2) placeable;
        long position = alignment.a(((long) child.b << 32) | (child.n & 0xffffffffL), ((long) boxWidth << 32) | (boxHeight & 0xffffffffL),
                layoutDirection);
        K0.i0_2.g(null, child, (int) (position >> 32), (int) position);
    }
}
