// Stand-in for a lambda class that the shrinker shared, under the short name S.s0_2, written from its callers. Made
// with an editor (ActionHelper.ItemStack's restart block), it composes ItemStack again with the same arguments. Made
// with a count (SettingsComponents.selectionBar's SubcomposeLayout block), it subcomposes the bar's body: the count,
// which a tap hands to onTap, then the content, in a row that scrolls sideways with the bar's scroll state; the row is
// measured within the room the bar leaves and placed at its start, centred in the bar's height.
package S;

import java.util.List;

@SuppressWarnings({"unchecked", "unused"})
public class s0_2 implements T2.e_2 {
    private final Object p0, p1, p2, p3, p4;

    public s0_2(Object p0, Object p1, Object p2, Object p3, Object p4) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
    }

    @Override
    public Object e(Object a, Object b) {
        if (p0 instanceof app.editor2.NoteEditor) {
            app.editor2.ActionHelper.ItemStack((app.editor2.NoteEditor) p0, (List) p1, (Long) p2, (m0.q_2) p3, (W.G_2) a,
                    W.p_2.L((Integer) p4 | 1));
            return F2.o_2.a;
        }
        K0.U_2 scope = (K0.U_2) a;
        long constraints = ((j1.b_2) b).a;
        kotlin.jvm.functions.Function2<Object, Object, Object> body = (composer, changed) -> {
            m0.q_2 row = o.p_2.t(m0.n_2.a, p3, false);
            M0.Emit.layout(composer, row, new u.z0_2(null), (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                U2_2.b(String.valueOf(p0), new M0.ClickElement(p2, true, null), (Long) p1, 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, null, c, 0, 0, 262136);
                if (p4 instanceof kotlin.jvm.functions.Function2) ((kotlin.jvm.functions.Function2<Object, Object, Object>) p4).invoke(c, 0);
                return F2.o_2.a;
            });
            return F2.o_2.a;
        };
        int width = 0, height = j1.b_2.g(constraints);
        java.util.ArrayList<K0.j0_2> placeables = new java.util.ArrayList<>();
        for (Object measurable : ((K0.v0_2) scope).T(body, F2.o_2.a)) {
            K0.j0_2 placeable = ((K0.Q_2) measurable).d(constraints);
            placeables.add(placeable);
            width = Math.max(width, placeable.b);
        }
        int barHeight = height;
        kotlin.jvm.functions.Function1<Object, Object> placement = placementScope -> {
            for (K0.j0_2 placeable : placeables) K0.i0_2.g((K0.i0_2) placementScope, placeable, 0, (barHeight - placeable.n) / 2);
            return F2.o_2.a;
        };
        return scope.z(width, height, G2.x_2.b, placement);
    }
}
