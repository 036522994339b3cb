/*
 * Provides one no-argument action whose behaviour is set by a tag that each of the five
 * constructors fixes. Every constructor puts its arguments into the same shared fields in a
 * different order, so a field name shows what a slot holds for only some tags. invoke casts the
 * fields back according to the tag. Tags 0, 2 and 3 each build a job object and start it through
 * NotebookShareKt.startLoad with a callback, a scope, two states, the backend and a ChangeSet. Tag
 * 1 fills form states from a note JSON, and tag 4 stores a chosen shape and calls
 * StreamReader.onShapeSelected.
 */
package app.notes;

import androidx.compose.runtime.MutableState;
import app.compose.ChangeSet;

import functions.Action;
import functions.Callback;

import app.sync.DeviceSession;

import e3.CoroutineScope;

import app.editor2.StreamReader;
import app.editor2.ToolHost;

import kotlin.Unit;

import U2.Intrinsics;

import app.collections.ListUtils2;

import app.util.MathUtils;

import app.ui.compose.TagLabel;

import com.belvalin.core.tools.ShapeKind;

import org.json.JSONObject;

public final class NoteStateLoader implements Action {

    /**
     * Selects the invoke branch. Tag 4 is handled by the default branch, which any unlisted value
     * also reaches.
     */
    public final int tag;
    public final MutableState detailState;
    public final MutableState loadingState;
    public final MutableState errorState;
    public final Object selectedState;
    public final Object tagsState;
    public final Object descriptionState;
    public final Object subjectState;
    public final Object stageState;
    /**
     * Holds the DeviceSession for tags 0, 2 and 3, the note JSONObject for tag 1, and the
     * ShapeKind for tag 4.
     */
    public final Object payload;
    public final MutableState titleState;
    public final MutableState tagCountState;

    /**
     * Tag 0: the callback, scope and backend go into descriptionState, subjectState and
     * stageState, and the session into payload.
     */
    public NoteStateLoader(Callback callback, MutableState detail, MutableState loading, MutableState error, MutableState selected, MutableState tags, MutableState title, ChangeSet countState, DeviceSession session, CoroutineScope scope, NoteBackend backend) {
        this.tag = 0;
        this.payload = session;
        this.detailState = detail;
        this.loadingState = loading;
        this.errorState = error;
        this.selectedState = selected;
        this.tagsState = tags;
        this.descriptionState = callback;
        this.subjectState = scope;
        this.titleState = title;
        this.stageState = backend;
        this.tagCountState = countState;
    }

    /**
     * Tag 1: the selected state goes into detailState and the detail state into selectedState. The
     * pending state goes into tagsState, and description, subject and stage go into the slots
     * named after them.
     */
    public NoteStateLoader(JSONObject note, MutableState selected, MutableState loading, MutableState error, MutableState detail, MutableState pending, MutableState title, MutableState description, MutableState subject, MutableState stage, MutableState tags) {
        this.tag = 1;
        this.payload = note;
        this.detailState = selected;
        this.loadingState = loading;
        this.errorState = error;
        this.selectedState = detail;
        this.tagsState = pending;
        this.titleState = title;
        this.descriptionState = description;
        this.subjectState = subject;
        this.stageState = stage;
        this.tagCountState = tags;
    }

    /**
     * Tag 4: the host is kept in descriptionState. The remaining states fill the other slots in
     * argument order, apart from the error state, which goes into titleState.
     */
    public NoteStateLoader(ShapeKind shape, MutableState state, ToolHost host, MutableState sourceText, MutableState targetText, MutableState targetLanguage, MutableState category, MutableState error, MutableState loading, MutableState translating, MutableState reply) {
        this.tag = 4;
        this.payload = shape;
        this.detailState = state;
        this.descriptionState = host;
        this.loadingState = sourceText;
        this.errorState = targetText;
        this.selectedState = targetLanguage;
        this.tagsState = category;
        this.titleState = error;
        this.subjectState = loading;
        this.stageState = translating;
        this.tagCountState = reply;
    }

    /**
     * Tag 2: the noteId and note go into selectedState and tagsState, and the result ChangeSet
     * into titleState.
     */
    public NoteStateLoader(NoteBackend backend, DeviceSession session, String noteId, JSONObject note, MutableState detail, ChangeSet changes, Callback callback, CoroutineScope scope, MutableState loading, MutableState error, ChangeSet result) {
        this.tag = 2;
        this.stageState = backend;
        this.payload = session;
        this.selectedState = noteId;
        this.tagsState = note;
        this.detailState = detail;
        this.tagCountState = changes;
        this.descriptionState = callback;
        this.subjectState = scope;
        this.loadingState = loading;
        this.errorState = error;
        this.titleState = result;
    }

    /**
     * Tag 3: the title and description states go into selectedState and tagsState, and the
     * countState ChangeSet into titleState.
     */
    public NoteStateLoader(DeviceSession session, MutableState selected, MutableState loading, MutableState error, ChangeSet tags, Callback callback, CoroutineScope scope, MutableState title, MutableState description, NoteBackend backend, ChangeSet countState) {
        this.tag = 3;
        this.payload = session;
        this.detailState = selected;
        this.loadingState = loading;
        this.errorState = error;
        this.tagCountState = tags;
        this.descriptionState = callback;
        this.subjectState = scope;
        this.selectedState = title;
        this.tagsState = description;
        this.stageState = backend;
        this.titleState = countState;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.tag) {
                default:
                    ShapeKind shape = (ShapeKind) this.payload;
                    ToolHost host = (ToolHost) this.descriptionState;
                    MutableState targetLanguage = (MutableState) this.selectedState;
                    MutableState category = (MutableState) this.tagsState;
                    MutableState loadingFlag = (MutableState) this.subjectState;
                    MutableState translating = (MutableState) this.stageState;
                    MutableState state = this.detailState;
                    // The chosen shape is written to the state before that state goes to
                    // onShapeSelected with the other nine values.
                    state.setValue(shape);
                    StreamReader.onShapeSelected(host, state, this.loadingState, this.errorState, targetLanguage, category, this.titleState, loadingFlag, translating, this.tagCountState);
                    return Unit.INSTANCE;

                case 3:
                    DeviceSession session = (DeviceSession) this.payload;
                    MutableState selected = (MutableState) this.selectedState;
                    MutableState loading = (MutableState) this.tagsState;
                    // The reload job gets the session, the selected, loading and error states, and
                    // the tags ChangeSet. startLoad gets the title and description states, the
                    // backend and countState.
                    NoteReloadJob loader3 = new NoteReloadJob(session, this.detailState, this.loadingState, this.errorState, (ChangeSet) this.tagCountState, null);
                    NotebookShareKt.startLoad((Callback) this.descriptionState, (CoroutineScope) this.subjectState, selected, loading, (NoteBackend) this.stageState, (ChangeSet) this.titleState, loader3);
                    return Unit.INSTANCE;

                case 2:
                    // The job gets the backend, session, noteId, note, detail state and changes.
                    // startLoad gets the loading and error states and the result ChangeSet.
                    NoteActions actions = new NoteActions((NoteBackend) this.stageState, (DeviceSession) this.payload, (String) this.selectedState, (JSONObject) this.tagsState, this.detailState, (ChangeSet) this.tagCountState, null);
                    NotebookShareKt.startLoad((Callback) this.descriptionState, (CoroutineScope) this.subjectState, this.loadingState, this.errorState, (NoteBackend) this.stageState, (ChangeSet) this.titleState, actions);
                    return Unit.INSTANCE;

                case 1:
                    JSONObject note = (JSONObject) this.payload;
                    MutableState noteTitle = this.detailState;
                    MutableState noteLoading = this.loadingState;
                    MutableState noteError = this.errorState;
                    MutableState noteDescription = (MutableState) this.selectedState;
                    MutableState noteSubject = (MutableState) this.tagsState;
                    MutableState noteStage = this.titleState;
                    MutableState noteTagCount = (MutableState) this.descriptionState;
                    MutableState stageState = (MutableState) this.subjectState;
                    MutableState subtitleState = (MutableState) this.stageState;
                    MutableState tagCountState = this.tagCountState;
                    // The state passed as "selected" receives the whole note. The loading state is
                    // set to true, and the error and detail states are cleared to null.
                    noteTitle.setValue(note);
                    NotebookShareKt.setBoolState3(noteLoading, true);
                    noteError.setValue(null);
                    noteDescription.setValue(null);
                    // The state passed as "pending" is reset through resetBoolState.
                    NotebookShareKt.resetBoolState(noteSubject);
                    // getString throws when "title" is missing. The description, subject and stage
                    // fields use optString and fall back to "".
                    String title = note.getString("title");
                    Intrinsics.checkNotNullExpressionValue("getString(...)", title);
                    noteStage.setValue(title);
                    String description = note.optString("description");
                    Intrinsics.checkNotNullExpressionValue("optString(...)", description);
                    noteTagCount.setValue(description);
                    String subject = note.optString("subject");
                    Intrinsics.checkNotNullExpressionValue("optString(...)", subject);
                    stageState.setValue(subject);
                    String stage = note.optString("stage");
                    Intrinsics.checkNotNullExpressionValue("optString(...)", stage);
                    subtitleState.setValue(stage);
                    // Each index from MathUtils.range(0, length of the "tags" array) is turned
                    // into a label by TagLabel(26, note). The labels are joined with a full-width
                    // comma, and a missing "tags" array throws.
                    String s = ListUtils2.joinToString(MathUtils.range(0, note.getJSONArray("tags").length()), "，", null, null, new TagLabel(26, note), 30);
                    tagCountState.setValue(s);
                    return Unit.INSTANCE;

                case 0:
                    DeviceSession session2 = (DeviceSession) this.payload;
                    MutableState retry = (MutableState) this.selectedState;
                    MutableState publish = (MutableState) this.tagsState;
                    Callback revoke = (Callback) this.descriptionState;
                    CoroutineScope edit = (CoroutineScope) this.subjectState;
                    NoteBackend duplicate = (NoteBackend) this.stageState;
                    ChangeSet delete = (ChangeSet) this.tagCountState;
                    // The tags state is passed both to the load job and to startLoad, which also
                    // gets the title state, backend and countState.
                    NoteLoadJob loader1 = new NoteLoadJob(session2, this.detailState, this.loadingState, this.errorState, retry, publish, null);
                    NotebookShareKt.startLoad(revoke, edit, this.titleState, publish, duplicate, delete, loader1);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // A JSONException from reading the note leaves invoke without being wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // No cast happens at run time, so the caught throwable is thrown again as it is.
        throw (T) thrown;
    }
}
