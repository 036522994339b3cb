package app.editor2;

/** A cancelled drag of a row handle: the handle goes back and nothing moves. */
public final class DragReset implements T2.a_2 {
    public final W.Z_2 dragState;
    public final int kind;

    public DragReset(W.Z_2 dragState, int kind) {
        this.dragState = dragState;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.dragState.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
