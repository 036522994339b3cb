package app.editor2;

import java.util.List;

/**
 * The settings screen's composable singletons (SettingsScreenKt). The button labels name what each button runs:
 * f0 resets the settings (ActionRunnable 4), i0 removes the imported code theme (EditorActions 6), j0 and k0 import
 * a code theme and a font (the screen's import callbacks), l0 removes a custom font (ActionRunner 22), m0_3 puts the
 * chosen toolbar back to a preset layout (ToolbarActionHandler 2). The storage field's label h0 has no text in the
 * code, so it shows none; g0_3 is the custom accent's picker: the colour sheet over the accent presets.
 */
public final class Q0_2 {
    private Q0_2() {
    }

    public static final g0.e_2 f0 = StreamReader.label(-1903116221, R.string.reset_title);
    public static final g0.e_2 h0 = new g0.e_2(-1903116222, (T2.e_2) (composer, changed) -> kotlin.Unit.INSTANCE, false);
    public static final g0.e_2 i0 = StreamReader.label(-1903116223, R.string.remove_theme);
    public static final g0.e_2 j0 = StreamReader.label(-1903116224, R.string.import_theme);
    public static final g0.e_2 k0 = StreamReader.label(-1903116225, R.string.import_font);
    public static final g0.e_2 l0 = StreamReader.label(-1903116226, R.string.remove_font);
    public static final g0.e_2 m0_3 = StreamReader.label(-1903116227, R.string.reset_layout);

    public static final g0.e_2 g0_3 = new g0.e_2(-1903116228, (T2.g_2) (dismiss, pick, composer, changed) -> {
        ChatActionButton.ColorPickerSheet(null, (List) SettingsScreenKt.accentColors, (T2.a_2) dismiss, (T2.c_2) pick,
                (W.G_2) composer, 0);
        return kotlin.Unit.INSTANCE;
    }, false);

    /** The dropdown menu under its short name here (MessageBubble, ToolFilterRow): ActionDispatch.Menu. */
    public static void a0(boolean expanded, T2.a_2 onDismiss, Object modifier, Object offset, g0.e_2 content, W.G_2 composer,
            int changed, int defaults) {
        ActionDispatch.Menu(expanded, onDismiss, modifier, offset, content, composer, changed, defaults);
    }
}
