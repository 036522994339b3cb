package app.editor2;

import app.lesson.ConversationStore;
import app.lesson.PaperlabComposables;

/**
 * The assistant panel's drag (PanelDragHandler): each drag step moves the panel's offset by the drag amount, kept
 * within 0..maxX and 0..maxY. Offsets are packed as two floats (x high, y low).
 */
public final class OffsetDragHandler implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final float maxX;
    public final float maxY;
    public final ConversationStore store;

    public OffsetDragHandler(float maxX, float maxY, ConversationStore store) {
        this.maxX = maxX;
        this.maxY = maxY;
        this.store = store;
    }

    @Override
    public Object invoke(Object change, Object dragAmount) {
        long offset = PaperlabComposables.getPanelOffset(store);
        long delta = ((s0.a_2) dragAmount).a;
        float x = Math.max(0f, Math.min(maxX, Float.intBitsToFloat((int) (offset >> 32)) + Float.intBitsToFloat((int) (delta >> 32))));
        float y = Math.max(0f, Math.min(maxY, Float.intBitsToFloat((int) offset) + Float.intBitsToFloat((int) delta)));
        PaperlabComposables.setPanelOffset((long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL, store);
        return kotlin.Unit.INSTANCE;
    }
}
