package app.editor2;

import java.util.List;

/**
 * The settings screen's composable singletons (SettingsScreenKt). The button labels (f0, h0, i0,
 * j0, k0, l0, m0_3) have no text in the code, so they show none; g0_3 is the custom accent's picker:
 * the colour sheet over the accent presets.
 */
public final class Q0_2 {
    private Q0_2() {
    }

    private static g0.e_2 label(int key) {
        return new g0.e_2(key, (T2.f_2) (scope, composer, changed) -> F2.o_2.a, false);
    }

    public static final g0.e_2 f0 = label(-1903116221);
    public static final g0.e_2 h0 = new g0.e_2(-1903116222, (T2.e_2) (composer, changed) -> F2.o_2.a, false);
    public static final g0.e_2 i0 = label(-1903116223);
    public static final g0.e_2 j0 = label(-1903116224);
    public static final g0.e_2 k0 = label(-1903116225);
    public static final g0.e_2 l0 = label(-1903116226);
    public static final g0.e_2 m0_3 = label(-1903116227);

    public static final g0.e_2 g0_3 = new g0.e_2(-1903116228, (T2.g_2) (dismiss, pick, composer, changed) -> {
        ChatActionButton.ColorPickerSheet(null, (List) SettingsScreenKt.accentColors, (T2.a_2) dismiss, (T2.c_2) pick,
                (W.G_2) composer, 0);
        return F2.o_2.a;
    }, false);

    /** The dropdown menu under its short name here (MessageBubble, ToolFilterRow): ActionDispatch.Menu. */
    public static void a0(boolean expanded, T2.a_2 onDismiss, Object modifier, Object offset, g0.e_2 content, W.G_2 composer,
            int changed, int defaults) {
        ActionDispatch.Menu(expanded, onDismiss, modifier, offset, content, composer, changed, defaults);
    }
}
