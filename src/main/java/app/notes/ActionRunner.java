package app.notes;

import app.sync.AccountSession;

/**
 * The shared notes' top-bar publish button (NoteTopBarContent): a signed-in user opens the publish form in place of
 * the note shown; anyone else gets the account panel (the flag the bar's sign-in button flips), since publishing
 * needs an account. The two form states it is handed are the form's own, and it leaves them as they are.
 */
public final class ActionRunner implements T2.a_2, functions.Action {
    public final W.Z_2 publishing;
    public final W.Z_2 selectedNote;
    public final W.Z_2 formState;
    public final W.Z_2 formState2;
    public final AccountSession session;
    public final W.Z_2 accountPanel;

    public ActionRunner(W.Z_2 publishing, W.Z_2 selectedNote, W.Z_2 formState, W.Z_2 formState2, AccountSession session, W.Z_2 accountPanel) {
        this.publishing = publishing;
        this.selectedNote = selectedNote;
        this.formState = formState;
        this.formState2 = formState2;
        this.session = session;
        this.accountPanel = accountPanel;
    }

    @Override
    public final Object a() {
        if (session != null && session.isActive()) {
            selectedNote.setValue(null);
            publishing.setValue(Boolean.TRUE);
        } else {
            accountPanel.setValue(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
