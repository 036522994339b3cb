package app.ui3;

import app.lesson.DeviceConnectionStore;

/**
 * The button on the paired device's card (ToolbarContent kind 3, kind 19 here): it forgets the pairing, as
 * ActionDispatcher's last case does: the store's file goes, the connection state is cleared with the batches
 * received through it, and the status line says so.
 */
public final class CachedClassification implements T2.a_2, functions.Action {
    public final int kind;
    public final androidx.compose.runtime.MutableState connectionState;
    public final DeviceConnectionStore store;
    public final androidx.compose.runtime.MutableState batches;
    public final androidx.compose.runtime.MutableState status;

    public CachedClassification(int kind, androidx.compose.runtime.MutableState connectionState, DeviceConnectionStore store, androidx.compose.runtime.MutableState batches, androidx.compose.runtime.MutableState status) {
        this.kind = kind;
        this.connectionState = connectionState;
        this.store = store;
        this.batches = batches;
        this.status = status;
    }

    @Override
    public final Object a() {
        new ActionDispatcher(19, connectionState, store, batches, status).invoke();
        return kotlin.Unit.INSTANCE;
    }
}
