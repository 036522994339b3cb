/*
 * Turns one drag event into a resize. The horizontal delta changes the width on every call, and
 * the vertical delta changes the height only while modeStore reports floating. Width and height
 * are MutableState on the ConversationStore, so each step reads, computes and writes back within
 * the same call.
 */
package app.lesson;

import kotlin.Unit;
import T2.Function2;
import U2.Intrinsics;

/**
 * Applies one drag step to panelWidth and panelHeight of anchorState. modeStore is only
 * read to decide whether vertical movement is applied (only while the panel floats).
 */
public final class DragUpdateAction implements Function2 {
    public final ConversationStore anchorState;
    public final float lowerBound;
    public final float upperBound;
    public final j1.d_2 density;
    public final float offsetLowerBound;
    public final float offsetUpperBound;
    public final ConversationStore modeStore;

    public DragUpdateAction(ConversationStore anchorState, float lowerBound, float upperBound, j1.d_2 density, float offsetLowerBound, float offsetUpperBound, ConversationStore modeStore) {
        this.anchorState = anchorState;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.density = density;
        this.offsetLowerBound = offsetLowerBound;
        this.offsetUpperBound = offsetUpperBound;
        this.modeStore = modeStore;
    }

    @Override // T2.Function2
    public final Object invoke(Object event, Object request) {
        ConversationStore conversationStore = this.anchorState;
        androidx.compose.runtime.MutableState heightState = conversationStore.panelHeight;
        G0.x_2 gestureInput = (G0.x_2) event;
        s0.a_2 dragAmount = (s0.a_2) request;

        Intrinsics.f("change", gestureInput);
        gestureInput.a();

        androidx.compose.runtime.MutableState widthState = conversationStore.panelWidth;
        float widthValue = ((Number) widthState.getValue()).floatValue();
        float lower = this.lowerBound;
        float upper = this.upperBound;
        // The stored width passes through n with the bounds before the delta is applied, and the
        // result goes through n again.
        float clampedWidth = Q.c_2.n(widthValue, lower, upper);
        long packedValue = dragAmount.a;

        // The high 32 bits hold the horizontal drag delta, the low 32 bits the vertical one.
        float intBitsToFloat = Float.intBitsToFloat((int) (packedValue >> 32));
        // The delta is subtracted, so a positive horizontal drag lowers the width. Width 300,
        // horizontal delta 40 and density.b() of 2 give 300 - 20 = 280 before the final n.
        widthState.setValue(Q.c_2.n(clampedWidth - (intBitsToFloat / this.density.b()), lower, upper));

        if (LessonComposables.isFloating(this.modeStore)) {
            float heightValue = ((Number) heightState.getValue()).floatValue();
            float offsetLower = this.offsetLowerBound;
            float offsetUpper = this.offsetUpperBound;
            float clampedHeight = Q.c_2.n(heightValue, offsetLower, offsetUpper);
            
            float delta = Float.intBitsToFloat((int) (packedValue & 4294967295L));
            // Unlike width, the vertical delta is added, and the height uses the offset bounds.
            // Height 200, delta 30 and b() of 2 give 215 before n.
            heightState.setValue(Q.c_2.n(clampedHeight + (delta / this.density.b()), offsetLower, offsetUpper));
        }
        return Unit.INSTANCE;
    }
}
