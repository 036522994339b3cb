// Hand-written stand-in helper: what Compose UI's Modifier.layout { measurable, constraints -> } hangs on a node. The
// plain host runs the block when it measures the node: the measurable is what lies inward of it (the rest of the node),
// the constraints (j1.b_2) are the room the node has, and where the placement block places that content becomes its
// offset in the node.
package M0;

public final class LayoutBlockElement implements m0.q_2 {
    /** A function of (measure scope, measurable, constraints) that gives a measure result (K0.T_2). */
    public final Object block;

    public LayoutBlockElement(Object block) {
        this.block = block;
    }
}
