package app.ui.compose;

import androidx.compose.runtime.MutableState;

/**
 * Puts a captured value into a state when run: kind 25 selects the plugin object whose button
 * was pressed (ComposeBlock kind 9).
 */
public final class StateAction implements functions.Action {
    public final int kind;
    public final Object value;
    public final MutableState state;

    public StateAction(int kind, Object value, MutableState state) {
        this.kind = kind;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object a() {
        this.state.setValue(this.value);
        return kotlin.Unit.INSTANCE;
    }
}
