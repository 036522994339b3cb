package app.editor2;

import java.util.List;

/**
 * The custom page background's picker (kind 2, SettingsScreenKt's ColorOption): the colour sheet on
 * the current background over the background presets.
 */
public final class m1_2 implements T2.g_2 {
    public final W.Z_2 settingsState;
    public final int kind;

    public m1_2(W.Z_2 settingsState, int kind) {
        this.settingsState = settingsState;
        this.kind = kind;
    }

    @Override
    public Object l(Object dismiss, Object pick, Object composer, Object changed) {
        ChatActionButton.ColorPickerSheet(SettingsScreenKt.currentSettings(settingsState).backgroundColor,
                (List) SettingsScreenKt.backgroundColors, (T2.a_2) dismiss, (T2.c_2) pick, (W.G_2) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
