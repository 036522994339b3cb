/*
 * Implements a two-argument callback in two forms. Kind 0 renders TableUiKt.ActionIcon with the
 * stored width, height and click handler. Kind 1 handles one drag step by moving a
 * ConversationStore's packed panel offset by the drag delta, passing each coordinate through
 * Q.c_2.n together with the stored bounds.
 */
package app.editor2;

import app.lesson.ConversationStore;
import app.lesson.PaperlabComposables;

public final class ResizeAdapter implements T2.e_2 {
    public final int kind;
    public final float widthValue;
    public final float heightValue;
    public final Object target;

    public ResizeAdapter(float w, float h, T2.a_2 onClick, int i) {
        this.kind = 0;
        this.widthValue = w;
        this.heightValue = h;
        this.target = onClick;
    }

    public ResizeAdapter(float w, float h, ConversationStore store) {
        this.kind = 1;
        this.widthValue = w;
        this.heightValue = h;
        this.target = store;
    }

    @Override
    public final Object e(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                T2.a_2 onClick = (T2.a_2) this.target;
                W.G_2 composer = (W.G_2) first;
                int changed = W.p_2.L(1);
                TableUiKt.ActionIcon(this.widthValue, this.heightValue, onClick, composer, changed);
                break;
            }
            default: {
                ConversationStore store = (ConversationStore) this.target;
                G0.x_2 detectDragGestures = (G0.x_2) first;
                s0.a_2 it = (s0.a_2) second;
                U2.j_2.f("change", detectDragGestures);
                detectDragGestures.a();
                // The panel offset is packed as two floats: x in the high 32 bits, y in the low 32 bits.
                float currentX = Float.intBitsToFloat((int) (PaperlabComposables.getPanelOffset(store) >> 32));
                // x goes to Q.c_2.n with widthValue then 0.0, and y with 0.0 then heightValue. For
                // example, an offset x of 10 and a drag x of 5 hands 15 to Q.c_2.n.
                float newX = Q.c_2.n(Float.intBitsToFloat((int) (it.a >> 32)) + currentX, this.widthValue, 0.0f);
                float currentY = Float.intBitsToFloat((int) (PaperlabComposables.getPanelOffset(store) & 4294967295L));
                float newY = Q.c_2.n(Float.intBitsToFloat((int) (it.a & 4294967295L)) + currentY, 0.0f, this.heightValue);
                // The y bits are masked to 32 bits so that a negative float's sign bit does not
                // spill into the x half when the two are combined.
                PaperlabComposables.setPanelOffset(((long) Float.floatToRawIntBits(newX) << 32) | (Float.floatToRawIntBits(newY) & 4294967295L), store);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
