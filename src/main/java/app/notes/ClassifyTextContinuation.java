/*
 * Holds what one send needs and does no work until a() runs. It then hands onDone, scope, busy,
 * message, backend and changes to NotebookShareKt.startLoad, together with a new CommentPoster
 * built from the rest. The same changes ChangeSet reaches both startLoad and the poster.
 */
package app.notes;

import app.compose.ChangeSet;
import androidx.compose.runtime.MutableState;
import app.sync.DeviceSession;
import functions.Callback;
import e3.CoroutineScope;
import org.json.JSONObject;

/**
 * The comment box's send button (CommentScreen): posts the draft, as a reply while a reply target is held, through the
 * screen's load runner (CommentPoster), which then reloads the comment list, its count and the status line.
 */
public final class ClassifyTextContinuation implements T2.a_2, functions.Action {
    public final JSONObject detail;
    public final NoteBackend backend;
    public final DeviceSession client;
    public final String noteId;
    public final MutableState draft;
    public final MutableState replyTo;
    public final MutableState shown;
    public final MutableState status;
    public final MutableState comments;
    public final ChangeSet count;
    public final Callback onDone;
    public final CoroutineScope scope;
    public final MutableState busy;
    public final MutableState message;
    public final ChangeSet changes;

    /**
     * Each argument is stored as given, without checks. The states are kept as MutableState
     * objects, not as their values, so the poster reads whatever draft and replyTo hold when it
     * runs.
     */
    public ClassifyTextContinuation(JSONObject detail, NoteBackend backend, DeviceSession client, String noteId, MutableState draft,
            MutableState replyTo, MutableState shown, MutableState status, MutableState comments, ChangeSet count, Callback onDone,
            CoroutineScope scope, MutableState busy, MutableState message, ChangeSet changes) {
        this.detail = detail;
        this.backend = backend;
        this.client = client;
        this.noteId = noteId;
        this.draft = draft;
        this.replyTo = replyTo;
        this.shown = shown;
        this.status = status;
        this.comments = comments;
        this.count = count;
        this.onDone = onDone;
        this.scope = scope;
        this.busy = busy;
        this.message = message;
        this.changes = changes;
    }

    @Override
    public final Object a() {
        // CommentPoster takes its arguments in its own order, with comments before count and
        // status, which differs from this constructor's order. Its last argument is null here.
        NotebookShareKt.startLoad(onDone, scope, busy, message, backend, changes,
                new CommentPoster(detail, backend, client, noteId, draft, replyTo, comments, count, status, changes, null));
        return kotlin.Unit.INSTANCE;
    }
}
