/*
 * Adapts pointer callbacks to a PointerTracker, with kind choosing the behavior: kind 0 starts
 * tracking at a position, while any other kind reports a movement delta and then consumes the
 * input.
 */
package app.ui.compose;

import offset.ClassifierRequest;
import app.interaction.InputSource;
import app.interaction.InputSources;
import app.pointer.GestureInput;
import app.pointer.PointerMath;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionHandler implements Function1 {
    public final int kind;
    public final PointerTracker handler;

    public ActionHandler(PointerTracker tracker, int i) {
        this.kind = i;
        this.handler = tracker;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                long position = ((ClassifierRequest) obj).position;
                InputSource source = InputSources.PRIMARY;
                // The start always reports the primary input source, and the packed long position
                // is taken from the request unchanged.
                this.handler.onStart(position, source);
                return Unit.INSTANCE;
            case 1:
                GestureInput gestureInput = (GestureInput) obj;
                long delta = PointerMath.delta(gestureInput, false);
                this.handler.onDelta(delta);
                // The input is consumed only after its delta has been read and handed to the
                // tracker.
                gestureInput.consume();
                return Unit.INSTANCE;
            default:
                GestureInput gestureInput2 = (GestureInput) obj;
                long delta2 = PointerMath.delta(gestureInput2, false);
                this.handler.onDelta(delta2);
                gestureInput2.consume();
                return Unit.INSTANCE;
        }
    }
}
