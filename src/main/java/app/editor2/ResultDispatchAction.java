/*
 * Runs one of five result hand-offs through a callback, picked by variant. Variants 0 and 1 send
 * Screen.HOME and then replace the state with a new ConfigHolder. Variant 2 forwards the state's
 * current value, and 3 forwards the trimmed text of a TextFieldValue state. Any other variant
 * sends null and sets the state to FALSE.
 */
package app.editor2;

import androidx.compose.runtime.MutableState;
import functions.Action;
import functions.Callback;
import kotlin.Unit;
import app.text.StringUtils;
import app.text.TextFieldValue;

public final class ResultDispatchAction implements Action {
    public final int variant;
    public final Callback callback;

    public ResultDispatchAction(Callback callback, MutableState mutableState, int i) {
        this.variant = i;
        this.callback = callback;
        this.state = mutableState;
    }

    public final MutableState state;

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Screen screen = Screen.HOME;
                this.callback.transform(screen);
                // Runs after the callback, so the callback sees the state before it is replaced;
                // variant 1 differs only in the third ConfigHolder argument.
                this.state.setValue(new ConfigHolder(null, null, 2));
                break;
            case 1:
                Screen screen2 = Screen.HOME;
                this.callback.transform(screen2);
                this.state.setValue(new ConfigHolder(null, null, 6));
                break;
            case 2:
                Object value = this.state.getValue();
                this.callback.transform(value);
                break;
            case 3:
                String string = StringUtils.trim(((TextFieldValue) this.state.getValue()).content.text).toString();
                this.callback.transform(string);
                break;
            default:
                this.callback.transform(null);
                this.state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
