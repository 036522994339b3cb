package app.ui.compose;

/**
 * The later name of C.K_2: one callback class whose kind picks the branch (a text field's key
 * command, a conversation save, a table reset, ...). Callers of either name build the same object.
 */
public final class NoteActionsCoroutine extends C.K_2 {
    public NoteActionsCoroutine(Object first, Object second, Object third, int kind) {
        super(first, second, third, kind);
    }
}
