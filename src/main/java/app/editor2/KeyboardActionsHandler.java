/*
 * Releases focus on the stored FocusState for every kind; the kinds differ only in how they treat
 * the argument.
 */
package app.editor2;

import U2.Intrinsics;
import offset.ClassifierRequest;
import focus.FocusState;
import T2.Function1;
import kotlin.Unit;
import app.ui.compose.KeyboardScope;

public final class KeyboardActionsHandler implements Function1, T2.c_2 {
    /**
     * h forwards to invoke, so both interfaces run the same body.
     */
    public Object h(Object p1) { return invoke(p1); }

    public final int kind;
    public final FocusState editor;

    public KeyboardActionsHandler(FocusState focusState, int i) {
        this.kind = i;
        this.editor = focusState;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter("$this$KeyboardActions", (KeyboardScope) p0);
                FocusState.release(this.editor);
                break;
            case 1:
                // Kinds 1 and 2 only cast the argument and then ignore it: a value of another type
                // throws ClassCastException, while null passes.
                ClassifierRequest classifierRequest = (ClassifierRequest) p0;
                FocusState.release(this.editor);
                break;
            default:
                ClassifierRequest classifierRequest2 = (ClassifierRequest) p0;
                FocusState.release(this.editor);
                break;
        }
        return Unit.INSTANCE;
    }
}
