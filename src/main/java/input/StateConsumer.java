package input;

import runtime.MutableCell;

/** A callback that stores its value, under the account screen's name: StateSetter's kinds 14 and 15 (the busy flag) and
 *  16 (the registration's e-mail proof). */
public class StateConsumer extends app.ui.compose.StateSetter implements functions.Action1 {
    public StateConsumer(MutableCell state, int kind) {
        super(state, kind);
    }
}
