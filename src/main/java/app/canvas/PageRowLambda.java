package app.canvas;

import app.editor2.CodeBlockUi;
import app.editor2.NoteEditor;

/** Recomposes one CodeBlockUi.drawPageRow call with the arguments it was first given. */
public final class PageRowLambda implements T2.e_2 {
    public final NoteEditor editor;
    public final int pageIndex;
    public final boolean isRecentlyActive;
    public final T2.a_2 onClick;
    public final T2.e_2 content;
    public final T2.c_2 onRowLongPress;
    public final T2.c_2 onRowPress;
    public final int changed;

    public PageRowLambda(NoteEditor editor, int pageIndex, boolean isRecentlyActive, T2.a_2 onClick, T2.e_2 content,
                         T2.c_2 onRowLongPress, T2.c_2 onRowPress, int changed) {
        this.editor = editor;
        this.pageIndex = pageIndex;
        this.isRecentlyActive = isRecentlyActive;
        this.onClick = onClick;
        this.content = content;
        this.onRowLongPress = onRowLongPress;
        this.onRowPress = onRowPress;
        this.changed = changed;
    }

    @Override
    public Object e(Object composer, Object flags) {
        CodeBlockUi.drawPageRow(editor, pageIndex, isRecentlyActive, onClick, content, onRowLongPress, onRowPress,
                (W.G_2) composer, W.p_2.L(changed | 1));
        return F2.o_2.a;
    }
}
