/*
 * When invoked, records a row reorder in dragState. The reorder holds the ROW axis, the table's
 * index, the row's index from its Metrics, and the position held in positionState.
 */
package rows;

import app.editor2.ReorderAxis;
import app.editor2.Reorder;
import com.belvalin.core.text.Metrics;

/** Starts dragging a table's row handle from where the handle is drawn. */
public final class RowDragStart implements T2.a_2 {
    public final int tableIndex;
    public final Metrics row;
    public final W.Z_2 positionState;
    public final W.Z_2 dragState;

    public RowDragStart(int tableIndex, Metrics row, W.Z_2 positionState, W.Z_2 dragState) {
        this.tableIndex = tableIndex;
        this.row = row;
        this.positionState = positionState;
        this.dragState = dragState;
    }

    @Override
    public final Object a() {
        // positionState is read when the drag starts, not when this object is built, so the latest
        // position is used; the cast fails unless it holds an s0.a_2.
        this.dragState.setValue(new Reorder(ReorderAxis.ROW, this.tableIndex, this.row.index, ((s0.a_2) this.positionState.getValue()).a));
        return kotlin.Unit.INSTANCE;
    }
}
