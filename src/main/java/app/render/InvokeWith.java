package app.render;

import app.editor2.NoteEditor;

/** A page thumbnail's click in the page list (kind 2): the editor goes to that page. */
public final class InvokeWith implements T2.a_2 {
    public final NoteEditor editor;
    public final int pageIndex;
    public final int kind;

    public InvokeWith(NoteEditor editor, int pageIndex, int kind) {
        this.editor = editor;
        this.pageIndex = pageIndex;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.editor.selectPage(this.pageIndex);
        return F2.o_2.a;
    }
}
