package input;

import androidx.compose.runtime.MutableState;

/** A click on a flag of the account screen: kind 15 shows or hides the server settings, kind 16 leaves the
 *  account-data panel. */
public class StateAction implements functions.Action0 {
    public final MutableState state;
    public final int kind;

    public StateAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        state.setValue(kind == 15 ? !(Boolean) state.getValue() : Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
