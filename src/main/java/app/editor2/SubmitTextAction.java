/*
 * Submits the current text field contents through a callback after passing them through
 * StringUtils.trim, unless the result is empty and empty input is not allowed.
 */
package app.editor2;

import T2.Function0;
import T2.Function1;
import input.TextFieldValue;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import app.text.StringUtils;

public final class SubmitTextAction implements Function0 {
    public final boolean allowEmpty;
    public final Function1 callback;
    public final MutableState textState;

    public SubmitTextAction(boolean allowEmpty, Function1 callback, MutableState textState) {
        this.allowEmpty = allowEmpty;
        this.callback = callback;
        this.textState = textState;
    }

    @Override
    public final Object invoke() {
        String str = StringUtils.trim(((TextFieldValue) this.textState.getValue()).annotatedString.text).toString();
        // If trimming yields "", the callback runs only when allowEmpty is true; non-empty text
        // always reaches it.
        if (this.allowEmpty || str.length() > 0) {
            this.callback.invoke(str);
        }
        return Unit.INSTANCE;
    }
}
