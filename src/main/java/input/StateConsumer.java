package input;

import androidx.compose.runtime.MutableState;

/** A callback that stores its value, under the account screen's name: StateSetter's kinds 14 and 15 (the busy flag) and
 *  16 (the registration's e-mail proof). */
public class StateConsumer extends app.ui.compose.StateSetter implements functions.Action1 {
    public StateConsumer(MutableState state, int kind) {
        super(state, kind);
    }
}
