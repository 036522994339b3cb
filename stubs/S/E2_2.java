// Hand-written stand-in for material3's Switch: a 52 by 32 dp track whose click hands the other state to
// onCheckedChange, and its thumb (24 dp when checked, 16 when not), laid out at its end of the track by the first
// commit's thumb placement (app.ui.compose.MultiActionLambda kind 1; the plain host animates no offset, so the thumb's
// animatable stays unset). Plain shapes: the primary colour when checked, grey when not, paler when disabled.
package S;

@SuppressWarnings({"unchecked", "unused"})
public class E2_2 {
    /** Switch(checked, onCheckedChange, modifier, enabled, colors, composer, changed, defaults) */
    public static void a(boolean p0, Object p1, Object p2, boolean p3, Object p4, Object p5, int p6, int p7) {
        boolean enabled = (p7 & 8) != 0 || p3;
        float thumbSize = p0 ? 24f : 16f, start = (32f - thumbSize) / 2, end = 52f - thumbSize - start;
        long track = (p0 ? enabled ? 0xFF6750A4L : 0xFFB8A9D9L : enabled ? 0xFFE0E0E0L : 0xFFF0F0F0L) << 32;
        long thumb = (p0 ? 0xFFFFFFFFL : enabled ? 0xFF79747EL : 0xFFBDBDBDL) << 32;
        app.canvas.ItemKeyProvider thumbState = new app.canvas.ItemKeyProvider();
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> placement = (scope, measurable, constraints) -> {
            K0.j0_2 placeable = ((K0.Q_2) measurable).d(constraints);
            float offset = ((K0.U_2) scope).t(p0 ? end : start);
            return ((K0.U_2) scope).z(placeable.width, placeable.height, null, new app.ui.compose.MultiActionLambda(placeable, thumbState, offset, 1));
        };
        M0.Emit.layout(p5, M0.LayoutElement.size(M0.Emit.modifier(p2).c(new M0.ClickElement(onChecked(p1, !p0), enabled, null)), 52f, 32f)
                .c(new o.BackgroundElement(track, null)), null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, changed) -> {
                    M0.Emit.layout(c, M0.LayoutElement.offset(m0.n_2.a, 0f, start).c(new M0.LayoutBlockElement(placement))
                            .c(M0.LayoutElement.size(m0.n_2.a, thumbSize, thumbSize)).c(new o.BackgroundElement(thumb, null)), null, null);
                    return kotlin.Unit.INSTANCE;
                });
    }

    static kotlin.jvm.functions.Function0<Object> onChecked(Object onCheckedChange, boolean value) {
        return () -> onCheckedChange == null ? null : ((kotlin.jvm.functions.Function1<Object, Object>) onCheckedChange).invoke(value);
    }
}
