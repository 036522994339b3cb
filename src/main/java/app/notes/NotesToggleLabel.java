package app.notes;

import app.editor2.NoteEditor;

/**
 * The icon of the reader toolbar's notes toggle (kind 4), which shows and hides the textbook notes
 * of the editor. The icon is not in the first commit, so it is the named placeholder icon.
 */
public final class NotesToggleLabel implements T2.e_2 {
    public final int kind;
    public final NoteEditor editor;
    public final boolean selected;

    public NotesToggleLabel(int kind, NoteEditor editor, boolean selected) {
        this.kind = kind;
        this.editor = editor;
        this.selected = selected;
    }

    @Override
    public final Object e(Object composer, Object changed) {
        S.u0_2.b(new app.vector.ImageVector("textbookNotes"), null, null, 0L, composer, 0, 4);
        return kotlin.Unit.INSTANCE;
    }
}
