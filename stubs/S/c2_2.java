// Hand-written (the composables hand on to the short-named ones); stand-in for Compose composables under later names, written
// from their callers. The slider fills its width, 48 high, and takes touches along it (SliderTouch) and taps (the first
// commit's slider tap handler, app.ui.compose.PointerHandler kind 4, on its remembered state, which snaps a tap to the
// steps); its track and thumb (plain bars, the primary colour while enabled and grey while not) are laid out by the first
// commit's slider measure policy (app.ui.compose.LayoutMeasurePolicy kind 1), which places the thumb at the value.
package S;

@SuppressWarnings({"unchecked", "unused"})
public class c2_2 {
    /** The alignment line a placed label reports its baseline offset under (read statically by the layouts). */
    public static final Object f = new Object();
    /** Slider(value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished, colors, interactionSource,
     *  composer, changed, defaults) */
    public static void b(float p0, Object p1, m0.q_2 p2, boolean p3, Object p4, int p5, Object p6, Object p7, Object p8, Object p9, int p10, int p11) {
        boolean enabled = p3 || (p11 & 8) != 0;
        app.range.FloatRange range = p4 instanceof app.range.FloatRange ? (app.range.FloatRange) p4 : new app.range.FloatRange(0f, 1f);
        W.G_2 composer = (W.G_2) p9;
        Object remembered = composer.R();
        if (remembered == W.j_2.a) {
            remembered = new app.canvas.SliderModel(p0, p5, range.start, range.endInclusive);
            composer.n0(remembered);
        }
        app.canvas.SliderModel model = (app.canvas.SliderModel) remembered;
        model.update(p0, p5, range.start, range.endInclusive);
        model.onValueChange = p1;
        model.onValueChangeFinished = p6;
        m0.q_2 taps = enabled ? new G0.PointerInputElement(java.util.Arrays.asList(model, Boolean.TRUE), new app.ui.compose.PointerHandler(4, model)) : m0.n_2.a;
        long thumb = (enabled ? 0xFF6750A4L : 0xFF9E9E9EL) << 32, track = (enabled ? 0xFFD0BCFFL : 0xFFE0E0E0L) << 32;
        M0.Emit.layout(p9, u.D0_2.h(u.D0_2.g(M0.Emit.modifier(p2)), M0.LayoutElement.dp(48)).c(taps).c(SliderTouch.modifier(p1, enabled, p4)),
                new app.ui.compose.LayoutMeasurePolicy(1, model), (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, changed) -> {
                    M0.Emit.layout(c, new M0.LayoutIdElement(app.canvas.SliderPart.TRACK).c(u.D0_2.h(u.D0_2.g(m0.n_2.a), 4f))
                            .c(new o.BackgroundElement(track, null)), null, null);
                    M0.Emit.layout(c, new M0.LayoutIdElement(app.canvas.SliderPart.THUMB).c(u.D0_2.n(m0.n_2.a, 20f))
                            .c(new o.BackgroundElement(thumb, null)), null, null);
                    return kotlin.Unit.INSTANCE;
                });
    }
}
