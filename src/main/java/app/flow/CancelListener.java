/*
 * Handles a cancellation signal in one of two ways chosen by kind: kind 0 removes and then clears
 * the empty key on a text field controller's state, and any other kind cancels a coroutine job
 * held as target.
 */
package app.flow;

import app.codec.Key2;
import e3.Job2;
import app.render.TextFieldController;
import app.ui.compose.TextFieldState;
import android.os.CancellationSignal;

public final class CancelListener implements CancellationSignal.OnCancelListener {
    public final int kind;
    public final Object target;

    public CancelListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onCancel() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // A null controller or null state does nothing; state is read afresh before each
                // of the two calls.
                TextFieldController textFieldController = (TextFieldController) obj;
                if (textFieldController != null) {
                    TextFieldState textFieldState = textFieldController.state;
                    if (textFieldState != null) {
                        textFieldState.removeKey(Key2.EMPTY);
                    }
                    TextFieldState textFieldState2 = textFieldController.state;
                    if (textFieldState2 != null) {
                        textFieldState2.clearKey(Key2.EMPTY);
                        return;
                    }
                    return;
                }
                return;
            // Target must be a Job2 here; it is cancelled with a null cause.
            default:
                ((Job2) obj).cancel(null);
                return;
        }
    }
}
