/*
 * Measures a child with its constraints reduced by twice an inset and reports a size twice the
 * inset larger, with the child offset by the inset. The inset is gap, converted to pixels, times
 * the value gapFactor returns.
 */
package app.editor2;

public final class GapMeasureBlock implements T2.f_2 {

    public final float gap;
    public final T2.a_2 gapFactor;

    public GapMeasureBlock(float gap, T2.a_2 gapFactor) {
        this.gap = gap;
        this.gapFactor = gapFactor;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        K0.U_2 measure = (K0.U_2) obj;
        K0.Q_2 measurable = (K0.Q_2) obj2;
        j1.b_2 constraints = (j1.b_2) obj3;
        U2.j_2.f("$this$layout", measure);
        U2.j_2.f("measurable", measurable);
        float gapPx = measure.t(this.gap);
        int inset = W2.a_2.c0(((Number) this.gapFactor.a()).floatValue() * gapPx);
        // With an inset of 5, the child is measured 10 smaller and the layout reports 10 more.
        K0.j0_2 placeable = measurable.d(j1.c_2.j(inset * -2, 0, 2, constraints.a));
        return measure.z(inset * 2 + placeable.b, placeable.n, G2.x_2.b, new T.a_2(inset, 3, placeable));
    }
}
