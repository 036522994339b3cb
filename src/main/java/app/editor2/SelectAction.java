package app.editor2;

import functions.Action;
import kotlin.Unit;

/**
 * Selects one value: a click writes value into state. The kind tells the selection rows apart
 * (19 is the page-edge chips).
 */
public final class SelectAction implements Action {
    public final int kind;
    public final Object value;
    public final androidx.compose.runtime.MutableState state;

    public SelectAction(int kind, Object value, Object state) {
        this.kind = kind;
        this.value = value;
        this.state = (androidx.compose.runtime.MutableState) state;
    }

    @Override
    public final Object run() {
        this.state.setValue(this.value);
        return Unit.INSTANCE;
    }
}
