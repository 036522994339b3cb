package app.editor2;

import app.notes.model.Color2;
import java.util.List;

/** The paper colours the new-note sheet and the page pattern menu offer, and the swatch that shows one. */
public final class ColorSwatches {
    private ColorSwatches() {
    }

    /** White, ivory, warm yellow, pale green, pale blue, light grey and a dark paper. */
    public static final List<Color2> PRESETS = java.util.Arrays.asList(new Color2(255, 255, 255), new Color2(255, 248, 231),
            new Color2(253, 246, 214), new Color2(234, 244, 228), new Color2(232, 240, 250), new Color2(242, 242, 242),
            new Color2(43, 43, 43));

    /** A round swatch of the colour (its hex as its description), ringed while selected; a tap runs onClick unless disabled. */
    public static void swatch(long color, boolean selected, boolean disabled, Object onClick, Object composer, int changed) {
        B.d_2 shape = B.e_2.a(16);
        m0.q_2 modifier = o.p_2.i(o.p_2.g(q0.g_2.b(u.D0_2.n(m0.n_2.a, 32), shape), color, t0.z_2.b), selected ? 3 : 1,
                t0.t_2.fromArgb(selected ? 0xFF1E88E5 : 0xFF9E9E9E), shape);
        String hex = String.format("#%06X", color >>> 32 & 0xFFFFFF);
        modifier = U0.n_2.b(o.p_2.l(modifier, !disabled, null, null, onClick, 14),
                (kotlin.jvm.functions.Function1<Object, Object>) receiver -> {
                    U0.v_2.c((U0.x_2) receiver, hex);
                    return kotlin.Unit.INSTANCE;
                });
        u.q_2.a(modifier, composer, 0);
    }

    /**
     * The custom colour swatch: the paper's own colour (when it is none of the presets) with its label; a tap hands
     * that colour to onPick, as the colour picker would with the colour it starts from.
     */
    public static void customSwatch(app.notes.model.Color2 color, boolean selected, Object onPick, boolean small,
            boolean disabled, Object label, Object composer, int changed, int defaults) {
        B.d_2 shape = B.e_2.a(16);
        m0.q_2 modifier = o.p_2.i(o.p_2.g(q0.g_2.b(u.D0_2.n(m0.n_2.a, 32), shape),
                color == null ? t0.t_2.fromArgb(0xFFFFFFFF) : v2.e_2.c(color), t0.z_2.b), selected ? 3 : 1,
                t0.t_2.fromArgb(selected ? 0xFF1E88E5 : 0xFF9E9E9E), shape);
        T2.a_2 onClick = () -> color == null ? kotlin.Unit.INSTANCE : ((kotlin.jvm.functions.Function1<Object, Object>) onPick).invoke(color);
        M0.Emit.layout(composer, o.p_2.l(modifier, !disabled, null, null, onClick, 14), new M0.Policy(M0.Policy.BOX, null), label);
    }
}
