package app.ui.compose;

/**
 * The later name of C.K_2: one callback class whose kind picks the branch (a text field's key
 * command, a conversation save, a table reset, ...). Callers of either name build the same object.
 */
public final class NoteActionsCoroutine extends C.K_2 {
    public NoteActionsCoroutine(Object first, Object second, Object third, int kind) {
        super(first, second, third, kind);
    }

    /** Kind 13, as the account queues a note: the note at uri joins the index under name unless it is there already. */
    public NoteActionsCoroutine(String uri, app.sync.AccountRepository repository, String name) {
        super(uri, repository, name, 13);
    }
}
