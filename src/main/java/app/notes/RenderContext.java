package app.notes;

import app.compose.ChangeSet;
import androidx.compose.runtime.MutableState;
import app.sync.DeviceSession;
import functions.Callback;
import e3.CoroutineScope;

/**
 * The comment list's load-more button (CommentScreen, shown while fewer comments are listed than their count): the next
 * comments are read after the listed ones (loadComments, appending) through the screen's load runner. The note is the
 * one the listed comments belong to.
 */
public final class RenderContext implements T2.a_2, functions.Action {
    public final DeviceSession client;
    public final MutableState shown;
    public final MutableState status;
    public final MutableState comments;
    public final ChangeSet count;
    public final Callback onDone;
    public final CoroutineScope scope;
    public final MutableState busy;
    public final MutableState message;
    public final NoteBackend backend;
    public final ChangeSet changes;

    public RenderContext(DeviceSession client, MutableState shown, MutableState status, MutableState comments, ChangeSet count,
            Callback onDone, CoroutineScope scope, MutableState busy, MutableState message, NoteBackend backend, ChangeSet changes) {
        this.client = client;
        this.shown = shown;
        this.status = status;
        this.comments = comments;
        this.count = count;
        this.onDone = onDone;
        this.scope = scope;
        this.busy = busy;
        this.message = message;
        this.backend = backend;
        this.changes = changes;
    }

    @Override
    public final Object a() {
        java.util.List listed = (java.util.List) comments.getValue();
        String noteId = listed.isEmpty() ? null : ((org.json.JSONObject) listed.get(0)).optString("noteId", null);
        if (noteId != null) {
            NotebookShareKt.startLoad(onDone, scope, busy, message, backend, changes, (kotlin.jvm.functions.Function2<Object, Object, Object>)
                    (s, c) -> NoteComments.loadComments(client, noteId, comments, count, status, changes, true,
                            (kotlin.coroutines.Continuation) c));
        }
        return kotlin.Unit.INSTANCE;
    }
}
