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
    /** The floating teaching-aid panel's header (NoteListItemContent mode 1): its offset from the default place. */
    public final float margin;
    public final W.Z_2 offsetState;

    public PanelDragHandler(long offset, ConversationStore store, float maxX, float maxY) {
        this.offset = offset;
        this.store = store;
        this.maxX = maxX;
        this.maxY = maxY;
        this.margin = 0.0F;
        this.offsetState = null;
    }

    /** A drag moves the panel, kept where its place (the default plus the offset) stays in 0..maxX and 0..maxY. */
    public PanelDragHandler(float maxX, float margin, float maxY, W.Z_2 offsetState) {
        this.offset = 0L;
        this.store = null;
        this.maxX = maxX;
        this.maxY = maxY;
        this.margin = margin;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke(G0.C_2 scope, J2.c_2 continuation) {
        if (this.offsetState != null) {
            kotlin.jvm.functions.Function2<Object, Object, Object> move = (change, dragAmount) -> {
                long now = ((s0.a_2) this.offsetState.getValue()).a, delta = ((s0.a_2) dragAmount).a;
                float x = Math.max(-maxX, Math.min(0.0F, Float.intBitsToFloat((int) (now >> 32)) + Float.intBitsToFloat((int) (delta >> 32))));
                float y = Math.max(-margin, Math.min(maxY - margin, Float.intBitsToFloat((int) now) + Float.intBitsToFloat((int) delta)));
                this.offsetState.setValue(new s0.a_2((long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL));
                return kotlin.Unit.INSTANCE;
            };
            Object moved = q.I_2.f(scope, null, null, move, continuation, 6);
            return moved == K2.a_2.COROUTINE_SUSPENDED ? moved : kotlin.Unit.INSTANCE;
        }
        ConversationStore target;
        Object result = q.I_2.f(scope, new CanvasDrawer(offset, target = this.store), null,
                new OffsetDragHandler(maxX, maxY, target), continuation, 6);
        // A suspended marker must be returned unchanged so the caller suspends too; any other
        // result is replaced by kotlin.Unit.INSTANCE.
        if (result == K2.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }
}
