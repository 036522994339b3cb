package account;

import androidx.compose.runtime.MutableState;

/**
 * A sign-in field's onValueChange under the account screen's name: StateUpdater's kinds 2 (the site, at most 300
 * characters), 3 (the account name, 32) and 4 (the password, 128) keep the text and clear the error line.
 */
public class InputHandler extends app.ui3.StateUpdater implements functions.Action1 {
    public InputHandler(int kind, MutableState state, MutableState errorState) {
        super(kind, (W.Z_2) state, (W.Z_2) errorState);
    }
}
