package app.editor2;

import app.compose.UiComposer;
import app.settings.ChatSession;

import java.util.List;

/**
 * The dual theme presets of the theme section (ThemePickerKt.ThemeOptionsSection): one option item
 * a preset in a row, the matching one selected; a tap applies the preset through update, like the
 * single presets' row.
 */
public final class DualPresetRowContent implements T2.f_2 {
    public final List<ColourPreset> options;
    public final ColourPreset match;
    public final boolean notMonochrome;
    public final functions.Callback update;
    public final ChatSession prefs;

    public DualPresetRowContent(List<ColourPreset> options, ColourPreset match, boolean notMonochrome,
            functions.Callback update, ChatSession prefs) {
        this.options = options;
        this.match = match;
        this.notMonochrome = notMonochrome;
        this.update = update;
        this.prefs = prefs;
    }

    @Override
    public final Object d(Object scope, Object composer, Object changed) {
        W.G_2 c = (W.G_2) composer;
        if (c.U(((Integer) changed) & 1, (((Integer) changed) & 0x11) != 16)) {
            M0.Emit.layout(c, m0.n_2.a, new M0.Policy(M0.Policy.ROW, null), (T2.e_2) (inner, ignored) -> {
                for (ColourPreset option : this.options) {
                    ThemePickerKt.ThemeOptionItem(option, option.equals(this.match), this.notMonochrome,
                            new StyleUpdateAction((T2.c_2) this.update, this.prefs, option, 0), (UiComposer) inner, 0);
                }
                return F2.o_2.a;
            });
        } else {
            c.X();
        }
        return F2.o_2.a;
    }
}
