package app.editor;

import androidx.compose.runtime.MutableState;
import functions.Action;
import functions.Callback;

/**
 * A dialog button's click. Kind 7 is the rename dialog's confirm button: the name typed into the
 * field state goes to the callback, then the dialog's close action runs.
 */
public final class ToolbarAction implements Action {
    public final Action action;
    public final Callback callback;
    public final MutableState field;
    public final int kind;

    public ToolbarAction(Action action, Callback callback, MutableState field, int kind) {
        this.action = action;
        this.callback = callback;
        this.field = field;
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (kind == 7) {
            callback.invoke(field.getValue());
            action.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
