package app.editor2;

import app.notes.model.Color2;

/**
 * The colour picker of a table menu row (kind 1, TableUiKt.TableMenuRow's ColorOption): the sheet
 * opens on the row's colour, or on its default while the row has none, with the document's
 * palette, like PickerLambda's editor kind.
 */
public final class ColorContentLambda implements T2.g_2 {
    public final Color2 color;
    public final Color2 defaultColor;
    public final NoteEditor editor;
    public final int kind;

    public ColorContentLambda(Color2 color, Color2 defaultColor, NoteEditor editor, int kind) {
        this.color = color;
        this.defaultColor = defaultColor;
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public final Object l(Object dismissArg, Object pickArg, Object composerArg, Object changedArg) {
        T2.a_2 dismiss = (T2.a_2) dismissArg;
        T2.c_2 pick = (T2.c_2) pickArg;
        W.G_2 composer = (W.G_2) composerArg;
        int changed = (Integer) changedArg;
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.i(dismiss) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.i(pick) ? 32 : 16;
        }
        if (composer.U(dirty & 1, (dirty & 147) != 146)) {
            ChatActionButton.ColorPickerSheet(this.color != null ? this.color : this.defaultColor,
                    this.editor.getDocumentState().palette, dismiss, pick, composer, (dirty << 6) & 8064);
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
