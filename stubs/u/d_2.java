// Hand-written stand-in for Compose foundation's padding modifiers, Spacer and PaddingValues (PaddingKt, SpacerKt).
package u;

@SuppressWarnings({"unchecked", "unused"})
public class d_2 {
    public static m0.q_2 A(Object p0, float p1, float p2) { return M0.LayoutElement.padding(p0, p1, p2, p1, p2); }
    public static m0.q_2 B(Object p0, float p1, float p2, int p3) { return M0.LayoutElement.padding(p0, M0.LayoutElement.arg(p1, p3, 1, 0f), M0.LayoutElement.arg(p2, p3, 2, 0f), M0.LayoutElement.arg(p1, p3, 1, 0f), M0.LayoutElement.arg(p2, p3, 2, 0f)); }
    public static m0.q_2 C(m0.q_2 p0, float p1, float p2, float p3, float p4) { return M0.LayoutElement.padding(p0, p1, p2, p3, p4); }
    public static m0.q_2 D(Object p0, float p1, float p2, float p3, float p4, int p5) { return M0.LayoutElement.padding(p0, M0.LayoutElement.arg(p1, p5, 1, 0f), M0.LayoutElement.arg(p2, p5, 2, 0f), M0.LayoutElement.arg(p3, p5, 4, 0f), M0.LayoutElement.arg(p4, p5, 8, 0f)); }
    public static m0.q_2 E(Object p0) { return m0.ModifierArgs.first(p0); }
    /** BoxWithConstraints(modifier, contentAlignment, content, composer, changed, defaults): a SubcomposeLayout whose
     *  block composes the content with the constraints the host measures it with (u.BoxWithConstraintsBlock). */
    public static void a(Object p0, m0.i_2 p1, Object p2, Object p3, int p4, int p5) {
        W.G_2 c = (W.G_2) p3;
        Object block = c.R();
        if (block == W.j_2.a) {
            block = new BoxWithConstraintsBlock();
            c.n0(block);
        }
        ((BoxWithConstraintsBlock) block).content = p2;
        ((BoxWithConstraintsBlock) block).stale = true;
        M0.SubcomposeState.layout(p0, block, c);
    }
    /** FlowRow(modifier, horizontalArrangement, verticalArrangement, overflow?, maxItemsInEachRow, maxLines, content,
     *  composer, changed, defaults): the plain host lays it out as one row. */
    public static void b(m0.q_2 p0, u.h_2 p1, u.h_2 p2, Object p3, int p4, int p5, Object p6, Object p7, int p8, int p9) {
        M0.Emit.layout(p7, M0.Emit.modifier(p0), new u.z0_2(p1), p6, new u.T_2());
    }
    public static u.u0_2 f(float p0, float p1, float p2, int p3, int p4) { return new u.u0_2(M0.LayoutElement.arg(p0, p4, 1, 0f), M0.LayoutElement.arg(p1, p4, 2, 0f), M0.LayoutElement.arg(p2, p4, 4, 0f), M0.LayoutElement.arg(p3, p4, 8, 0f)); }
    public static void g(Object p0, Object p1) { M0.Emit.layout(p0, p1 instanceof m0.q_2 ? (m0.q_2) p1 : m0.n_2.a, new M0.Policy(M0.Policy.BOX, null), null); }
    public static m0.q_2 m(java.lang.Object p0, u.P0 p1) { return m0.ModifierArgs.first(p0, p1); }
    /** height(IntrinsicSize.Min): the plain host measures no intrinsics, so the modifier stays as it is */
    public static m0.q_2 q(Object p0) { return m0.ModifierArgs.first(p0); }
    public static m0.q_2 r(Object p0) { return m0.ModifierArgs.first(p0); }
    /** padding(paddingValues), or offset { IntOffset }: the lambda's offset (in pixels, read at composition with the
     *  host's density) is placed as a dp offset */
    public static m0.q_2 u(m0.q_2 p0, Object p1) {
        if (p1 instanceof kotlin.jvm.functions.Function1 && !(p1 instanceof u.u0_2)) {
            j1.d_2 density = composeview.ComposeHostView.density();
            Object offset = ((kotlin.jvm.functions.Function1<Object, Object>) p1).invoke(density);
            long packed;
            if (offset instanceof j1.k_2) packed = ((j1.k_2) offset).a;
            else if (offset instanceof androidx.compose.ui.unit.IntOffset) packed = ((androidx.compose.ui.unit.IntOffset) offset).getPackedValue();
            else return p0;
            float d = density.b();
            return M0.LayoutElement.offset(p0, (int) (packed >> 32) / d, (int) packed / d);
        }
        if (!(p1 instanceof u.u0_2)) return p0;
        u.u0_2 v = (u.u0_2) p1;
        return M0.LayoutElement.padding(p0, v.start, v.top, v.end, v.bottom);
    }
    public static m0.q_2 v(m0.q_2 p0, float p1, float p2) { return M0.LayoutElement.offset(p0, p1, p2); }
    public static m0.q_2 w(m0.q_2 p0, int p1, float p2, int p3) { return M0.LayoutElement.offset(p0, M0.LayoutElement.arg(p1, p3, 1, 0f), M0.LayoutElement.arg(p2, p3, 2, 0f)); }
    /** padding(modifier, paddingValues) */
    public static <R> R y(u.G_2 p0, u.s0_2 p1) {
        if (p1 instanceof layout.PaddingValues) {
            layout.PaddingValues v = (layout.PaddingValues) p1;
            return (R) M0.LayoutElement.padding(p0, v.start, v.top, v.end, v.bottom);
        }
        return (R) u(M0.Emit.modifier(p0), p1);
    }
    public static m0.q_2 z(Object p0, float p1) { return M0.LayoutElement.padding(p0, p1, p1, p1, p1); }
}
