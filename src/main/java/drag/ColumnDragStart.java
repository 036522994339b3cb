/*
 * Starts a column reorder drag: when run, it puts into the drag state a column-axis Reorder for
 * this table and column at the handle's stored position.
 */
package drag;

import app.editor2.ReorderAxis;
import app.editor2.Reorder;

/** Starts dragging a table's column handle from where the handle is drawn. */
public final class ColumnDragStart implements T2.a_2 {
    public final int tableIndex;
    public final int column;
    public final W.Z_2 positionState;
    public final W.Z_2 dragState;

    public ColumnDragStart(int tableIndex, int column, W.Z_2 positionState, W.Z_2 dragState) {
        this.tableIndex = tableIndex;
        this.column = column;
        this.positionState = positionState;
        this.dragState = dragState;
    }

    @Override
    public final Object a() {
        // The position is field a of positionState's current value, read when the drag starts
        // rather than when this object is built.
        this.dragState.setValue(new Reorder(ReorderAxis.COL, this.tableIndex, this.column, ((s0.a_2) this.positionState.getValue()).a));
        return kotlin.Unit.INSTANCE;
    }
}
