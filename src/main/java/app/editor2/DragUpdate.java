package app.editor2;

/**
 * Moves the dragged table handle by the drag's offset (kind 25 a row handle, 26 a column handle) under a later
 * name: StateUpdater's kinds 25 and 26 do it.
 */
public final class DragUpdate implements T2.c_2 {
    public final StateUpdater updater;

    public DragUpdate(W.Z_2 dragState, int kind) {
        this.updater = new StateUpdater(dragState, kind);
    }

    @Override
    public final Object h(Object delta) {
        return this.updater.invoke(delta);
    }
}
