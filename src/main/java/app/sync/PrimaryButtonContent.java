package app.sync;

import androidx.compose.runtime.MutableState;

/** The sign-in form's submit label under the account screen's name: SettingsContent's kind 0 over the busy flag and the
 *  registration mode. */
public class PrimaryButtonContent extends SettingsContent {
    public PrimaryButtonContent(int kind, MutableState busy, MutableState registering) {
        super(kind, (W.Z_2) busy, (W.Z_2) registering);
    }
}
