package app.editor2;

import com.belvalin.core.text.TableSnapshot;
import com.belvalin.core.text.TableSpec;

/**
 * Drags the table's right edge: the table's width (kept as its scale) grows or shrinks in
 * proportion to the drawn width plus the drag's x distance, never below a tenth of the original.
 */
public final class TableWidthResize implements T2.h_2 {
    public final NoteEditor editor;
    public final TableSpec table;

    public TableWidthResize(NoteEditor editor, TableSpec table) {
        this.editor = editor;
        this.table = table;
    }

    @Override
    public final Object j(Object snapshotArg, Object startArg, Object dxArg, Object dyArg, Object commitArg) {
        TableSnapshot original = (TableSnapshot) snapshotArg;
        double drawn = ((Number) startArg).doubleValue();
        double factor = Math.max(0.1, (drawn + ((Number) dxArg).floatValue()) / drawn);
        TableSnapshot updated = TableSnapshot.copy$default(original, null, null, null, original.width * factor, 7);
        TableUiKt.applyResize(this.editor, this.table, original, updated, (Boolean) commitArg);
        return F2.o_2.a;
    }
}
