package app.render;

import app.editor2.NoteEditor;

/** A click on a page thumbnail (kind 2): the editor shows that page. */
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
    public Object a() {
        editor.selectPage(pageIndex);
        return kotlin.Unit.INSTANCE;
    }
}
