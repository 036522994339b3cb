package app.editor2;

import app.pdf.Drawable2;

/**
 * A click on an outline entry of the page list (kind 1): the editor shows the entry's page, then
 * the list's action runs (it closes the list).
 */
public final class PageSelectAction implements T2.a_2 {
    public final NoteEditor editor;
    public final Drawable2 entry;
    public final T2.a_2 action;
    public final int kind;

    public PageSelectAction(NoteEditor editor, Drawable2 entry, T2.a_2 action, int kind) {
        this.editor = editor;
        this.entry = entry;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.editor.goToPage(this.entry.page);
        this.action.a();
        return kotlin.Unit.INSTANCE;
    }
}
