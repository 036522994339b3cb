package app.editor2;

import com.belvalin.core.text.TableSpec;

/**
 * The restart block of TableUiKt.TableContent: runs the composable again with the arguments it was given.
 */
public final class TableContentRestart implements T2.e_2 {
    public final NoteEditor editor;
    public final TableSpec table;
    public final int changed;
    public final int kind;

    public TableContentRestart(NoteEditor editor, TableSpec table, int changed, int kind) {
        this.editor = editor;
        this.table = table;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        TableUiKt.TableContent(this.editor, this.table, (W.G_2) composer, W.p_2.L(this.changed | 1));
        return F2.o_2.a;
    }
}
