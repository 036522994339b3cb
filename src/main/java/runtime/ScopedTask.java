package runtime;

/** A click that launches account work in a scope, under the account screen's name: SwitchTask's kinds 1 (sync the notes
 *  with the repository and the editor) and 2 (log out, with the busy flag). */
public class ScopedTask extends app.compose.SwitchTask implements functions.Action0 {
    public ScopedTask(Object scope, Object first, Object second, int kind) {
        super(scope, first, second, kind);
    }
}
