package account;

import androidx.compose.runtime.MutableState;

/**
 * A click that sets a flag and clears the error line, under the account screen's name: StateResetter's kinds 3 (the
 * account-data panel opens), 4 (sign-in mode) and 5 (registration mode).
 */
public class ToggleAction extends app.ui3.StateResetter implements functions.Action0 {
    public ToggleAction(int kind, MutableState state, MutableState errorState) {
        super(kind, (androidx.compose.runtime.MutableState) state, (androidx.compose.runtime.MutableState) errorState);
    }
}
