package app.editor2;

import com.belvalin.core.text.TableSnapshot;
import com.belvalin.core.text.TableSpec;
import java.util.ArrayList;

/**
 * Drags the edge between a column and the one before it: the drag's x distance, as a share of the
 * table's drawn width, moves from one column's width to the other's (neither goes below a
 * twentieth). Null commit previews the change, true keeps it, false puts the original back.
 */
public final class ColumnResize implements T2.h_2 {
    public final int column;
    public final NoteEditor editor;
    public final TableSpec table;
    public final W.Z_2 widthState;

    public ColumnResize(int column, NoteEditor editor, TableSpec table, W.Z_2 widthState) {
        this.column = column;
        this.editor = editor;
        this.table = table;
        this.widthState = widthState;
    }

    @Override
    public final Object j(Object snapshotArg, Object startArg, Object dxArg, Object dyArg, Object commitArg) {
        TableSnapshot original = (TableSnapshot) snapshotArg;
        ArrayList widths = new ArrayList(original.widths);
        double before = ((Number) widths.get(this.column - 1)).doubleValue();
        double after = ((Number) widths.get(this.column)).doubleValue();
        double total = before + after;
        double min = 0.05 * total;
        double moved = before + ((Number) dxArg).floatValue() / ((Number) this.widthState.getValue()).floatValue() * total;
        double next = Math.max(min, Math.min(total - min, moved));
        widths.set(this.column - 1, next);
        widths.set(this.column, total - next);
        TableSnapshot updated = TableSnapshot.copy$default(original, widths, null, null, 0.0, 14);
        TableUiKt.applyResize(this.editor, this.table, original, updated, (Boolean) commitArg);
        return F2.o_2.a;
    }
}
