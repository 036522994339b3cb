package app.notes;

import app.compose.ChangeSet;
import androidx.compose.runtime.MutableState;
import app.sync.AccountSession;
import app.sync.DeviceSession;
import e3.CoroutineScope;
import functions.Callback;
import org.json.JSONObject;

/**
 * A reaction button of the note detail (CommentPanel, one per key: like, favorite): for a signed-in reader it starts
 * the reaction through the screen's load runner, which turns it on or off and shows the note as the service answers;
 * a reader who is not signed in gets the sign-in prompt instead.
 */
public final class ClassifyCacheContinuation implements T2.a_2, functions.Action {
    public final DeviceSession client;
    public final String noteId;
    public final String key;
    public final JSONObject note;
    public final MutableState detail;
    public final ChangeSet changes;
    public final Callback onDone;
    public final CoroutineScope scope;
    public final MutableState busy;
    public final MutableState message;
    public final NoteBackend backend;
    public final ChangeSet loads;
    public final AccountSession user;
    public final MutableState signInPrompt;

    public ClassifyCacheContinuation(DeviceSession client, String noteId, String key, JSONObject note, MutableState detail,
            ChangeSet changes, Callback onDone, CoroutineScope scope, MutableState busy, MutableState message, NoteBackend backend,
            ChangeSet loads, AccountSession user, MutableState signInPrompt) {
        this.client = client;
        this.noteId = noteId;
        this.key = key;
        this.note = note;
        this.detail = detail;
        this.changes = changes;
        this.onDone = onDone;
        this.scope = scope;
        this.busy = busy;
        this.message = message;
        this.backend = backend;
        this.loads = loads;
        this.user = user;
        this.signInPrompt = signInPrompt;
    }

    @Override
    public final Object a() {
        if (user != null && user.isActive()) {
            NotebookShareKt.startLoad(onDone, scope, busy, message, backend, loads,
                    new NoteActions(client, noteId, key, note, detail, changes, null));
        } else {
            NotebookShareKt.setBoolState2(signInPrompt, true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
