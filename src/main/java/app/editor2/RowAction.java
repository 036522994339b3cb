package app.editor2;

import com.belvalin.core.text.Metrics;
import com.belvalin.core.text.TableSpec;

/**
 * A tap on a row's handle of the table overlay (kind 6): the row is deleted through a ColumnEditor
 * edit (mode 2), as a tap on a column's handle deletes the column (PageActionDispatch kind 1).
 */
public final class RowAction implements T2.a_2 {
    public final NoteEditor editor;
    public final TableSpec table;
    public final Metrics row;
    public final int kind;

    public RowAction(NoteEditor editor, TableSpec table, Metrics row, int kind) {
        this.editor = editor;
        this.table = table;
        this.row = row;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.editor.commitTextInput(new ColumnEditor(this.table, this.row.index, 2));
        return kotlin.Unit.INSTANCE;
    }
}
