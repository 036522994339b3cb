package app.editor2;

/**
 * Moves the dragged table handle by the drag's offset (kind 25 a row handle, 26 a column handle);
 * nothing happens when no drag is under way.
 */
public final class DragUpdate implements T2.c_2 {
    public final W.Z_2 dragState;
    public final int kind;

    public DragUpdate(W.Z_2 dragState, int kind) {
        this.dragState = dragState;
        this.kind = kind;
    }

    @Override
    public final Object h(Object delta) {
        ReorderPeek drag = (ReorderPeek) this.dragState.getValue();
        if (drag != null) {
            this.dragState.setValue(drag.movedBy(((s0.a_2) delta).a));
        }
        return F2.o_2.a;
    }
}
