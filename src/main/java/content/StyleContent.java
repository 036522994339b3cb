package content;

import app.editor.LayoutMode;
import app.editor.ViewOverrides;
import app.editor.ViewSettings;
import app.editor2.LayoutModeAction;
import app.editor2.NoteEditor;
import app.editor2.SettingsScreenKt;

/**
 * The view settings panel's row of page layouts (DropdownMenuLambda's default kind): one chip for
 * each LayoutMode, the current one selected; a chip applies its mode through LayoutModeAction
 * (kind 0 SINGLE, 1 DOUBLE, 2 COVER).
 */
public final class StyleContent implements T2.f_2 {
    public final ViewSettings style;
    public final NoteEditor editor;
    public final ViewOverrides preset;
    public final W.Z_2 state;
    public final int kind;

    public StyleContent(ViewSettings style, NoteEditor editor, ViewOverrides preset, W.Z_2 state, int kind) {
        this.style = style;
        this.editor = editor;
        this.preset = preset;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object flagsArg) {
        W.G_2 composer = (W.G_2) composerArg;
        int flags = (Integer) flagsArg;
        if (composer.U(flags & 1, (flags & 0x11) != 16)) {
            for (LayoutMode mode : LayoutMode.values()) {
                SettingsScreenKt.OptionChip(mode.id, this.style.mode == mode,
                        new LayoutModeAction(this.style.mode, this.editor, this.state, mode.ordinal()), composer, 0);
            }
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
