/*
 * A Function1 callback that ignores its ChangeSetRequest argument and resets shared state from
 * source. It copies source.rect into the b field of both holder and targetHolder, writes 0L into
 * timestampHolder.b, and then publishes the same rect through stateFlow. The holders are passed in
 * from outside, so the caller sees these writes after invoke returns.
 */
package app.lesson;

import androidx.compose.runtime.MutableState;
import app.geometry.Rect2;
import app.input.ChangeSetRequest;
import app.notes.model.LessonItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class StateResetter implements Function1 {
    public final int label;
    public final U2.u_2 holder;
    public final LessonItem source;
    public final U2.u_2 targetHolder;
    public final U2.t_2 timestampHolder;
    public final MutableState stateFlow;

    public StateResetter(U2.u_2 holder, LessonItem source, U2.u_2 targetHolder, U2.t_2 timestampHolder, MutableState stateFlow, int label) {
        this.label = label;
        this.holder = holder;
        this.source = source;
        this.targetHolder = targetHolder;
        this.timestampHolder = timestampHolder;
        this.stateFlow = stateFlow;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.label;
        ChangeSetRequest changeSetRequest = (ChangeSetRequest) obj;
        // Both branches run the same steps, so the outcome does not depend on label.
        switch (i) {
            case 0: {
                Rect2 rect = this.source.rect;
                U2.u_2 holderRef = this.holder;
                holderRef.b = rect;
                this.targetHolder.b = rect;
                this.timestampHolder.b = 0L;
                // The value is read back from holderRef.b after both holders are written, so
                // observers of stateFlow get exactly the rect just stored.
                this.stateFlow.setValue((Rect2) holderRef.b);
                break;
            }
            default: {
                Rect2 rect = this.source.rect;
                U2.u_2 holderRef = this.holder;
                holderRef.b = rect;
                this.targetHolder.b = rect;
                this.timestampHolder.b = 0L;
                this.stateFlow.setValue((Rect2) holderRef.b);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
