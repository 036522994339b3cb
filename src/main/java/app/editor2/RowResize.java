package app.editor2;

import com.belvalin.core.text.Metrics;
import com.belvalin.core.text.TableSnapshot;
import com.belvalin.core.text.TableSpec;
import java.util.ArrayList;

/**
 * Drags a row's bottom edge: the row's minimum height becomes its height plus the drag's y
 * distance turned from screen pixels into page units by the page scale (never below zero).
 */
public final class RowResize implements T2.h_2 {
    public final Metrics row;
    public final NoteEditor editor;
    public final TableSpec table;
    public final W.Z_2 scaleState;

    public RowResize(Metrics row, NoteEditor editor, TableSpec table, W.Z_2 scaleState) {
        this.row = row;
        this.editor = editor;
        this.table = table;
        this.scaleState = scaleState;
    }

    @Override
    public final Object j(Object snapshotArg, Object startArg, Object dxArg, Object dyArg, Object commitArg) {
        TableSnapshot original = (TableSnapshot) snapshotArg;
        ArrayList heights = new ArrayList(original.minHeights);
        double scale = ((Number) this.scaleState.getValue()).doubleValue();
        double height = ((Number) startArg).doubleValue() + ((Number) dyArg).floatValue() / scale;
        heights.set(this.row.row, Math.max(0.0, height));
        TableSnapshot updated = TableSnapshot.copy$default(original, null, heights, null, 0.0, 13);
        TableUiKt.applyResize(this.editor, this.table, original, updated, (Boolean) commitArg);
        return F2.o_2.a;
    }
}
