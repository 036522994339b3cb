package app.lesson;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.editor2.CanvasDrawer;
import app.editor2.OffsetDragHandler;

/**
 * Pointer handler that hands the store to both CanvasDrawer and OffsetDragHandler, with maxX and
 * maxY going to the latter.
 */
public final class PanelDragHandler implements PointerInputEventHandler {
    public final long offset;
    public final ConversationStore store;
    public final float maxX;
    public final float maxY;

    public PanelDragHandler(long offset, ConversationStore store, float maxX, float maxY) {
        this.offset = offset;
        this.store = store;
        this.maxX = maxX;
        this.maxY = maxY;
    }

    @Override
    public final Object invoke(G0.C_2 scope, J2.c_2 continuation) {
        ConversationStore target;
        Object result = q.I_2.f(scope, new CanvasDrawer(offset, target = this.store), null,
                new OffsetDragHandler(maxX, maxY, target), continuation, 6);
        // A suspended marker must be returned unchanged so the caller suspends too; any other
        // result is replaced by F2.o_2.a.
        if (result == K2.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return F2.o_2.a;
    }
}
