package app.editor2;

import app.notes.model.Color2;

/**
 * The text colour menu's pick (kind 0): the chosen colour becomes the colour of the current text
 * style, then the menu closes.
 */
public final class ColorSelectCallback implements T2.c_2 {
    public final NoteEditor editor;
    public final W.Z_2 expanded;
    public final int kind;

    public ColorSelectCallback(NoteEditor editor, W.Z_2 expanded, int kind) {
        this.editor = editor;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public final Object h(Object color) {
        this.editor.applyAction(new TextStyleUpdater(0, (Color2) color));
        this.expanded.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
