// Hand-written stand-in for Compose foundation's BoxMeasurePolicy under its short name: the box's content alignment (a)
// and whether the box hands its minimum constraints on (b); u.q_2.b places each child by the alignment.
package u;

public class s_2 {
    public final m0.i_2 a;
    public final boolean b;

    public s_2(m0.i_2 alignment, boolean propagateMinConstraints) {
        this.a = alignment;
        this.b = propagateMinConstraints;
    }
}
