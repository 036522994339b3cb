/*
 * Runs one of several suspend loads that fill Compose state for the note screens: listing a
 * folder's documents, creating and opening a new note, fetching an AI library entry's note pages,
 * and a paged, filtered note list request. Each secondary constructor captures its arguments in a
 * lambda that casts the untyped holders to their state types and calls one member loader; invoking
 * the instance with any scope runs that lambda once. Results, messages and busy flags go straight
 * into the caller's state holders, so the screen redraws as each value is written.
 */
package app.notes

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import k0.r as SnapshotStateList
import app.editor2.FileActionSet
import app.editor2.FileKind
import app.editor2.NoteEditor
import app.editor2.refreshSelection
import app.lesson.AiLibraryEntry
import app.lesson.AiLibraryPages
import app.lesson.NoteLibraryClient
import app.lesson.LessonWebViewStarter.start as startLessonWebView
import app.lesson.AiReplyParserKt.setBoolValue as writeBooleanState
import app.settings.NewNoteOptions
import app.sync.DeviceSession
import app.sync.friendlyErrorMessage
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import kotlin.coroutines.Continuation

/**
 * Sent as the limit of every note list request; the offset comes separately from offsetState.
 */
private const val PAGE_SIZE = 12

/**
 * The note list loads. Each constructor is one load as its screen launches it (its values, then its
 * coroutine's continuation slot); invoking the instance runs that load.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class NoteListLoader private constructor(private val load: suspend NoteListLoader.() -> Unit) : suspend (CoroutineScope) -> Unit {
    /** An AI library entry's note pages, as the library panel fetches them. */
    constructor(
        client: NoteLibraryClient, entry: AiLibraryEntry, context: Context, queryState: Any?, codeState: Any?, pagesState: Any?,
        pageIndex: Any?, errorState: Any?, cancelled: Any?, busyState: Any?, completion: Continuation<*>?,
    ) : this({
        // These casts check only the holder's class, not its type argument, so a holder of the
        // wrong value type fails only when a value is later read or written.
        fetchNotes(client, entry, context, queryState as MutableState<String>, codeState as MutableState<String>,
            pagesState as MutableState<AiLibraryPages>, pageIndex as MutableIntState, errorState as MutableState<String?>,
            cancelled as MutableState<NoteLibraryClient?>, busyState as MutableState<Boolean>)
    })

    /** A new note made and opened, as the new-note settings start it. */
    constructor(
        editor: NoteEditor, options: NewNoteOptions, onKindChange: Any?, actions: FileActionSet, context: Context, subject: String,
        stage: String, title: String, noteCount: Any?, messageState: Any?, busyState: Any?, completion: Continuation<*>?,
    ) : this({
        openNote(editor, options, onKindChange as (FileKind) -> Unit, actions, context, subject, stage, title, noteCount as MutableIntState,
            messageState as MutableState<String>, busyState as MutableState<Boolean>)
    })

    /** A folder's documents listed, as a click on a pinned folder starts it. */
    constructor(
        context: Context, documents: SnapshotStateList<JSONObject>, editor: NoteEditor, path: String, filter: String, messageState: Any?,
        selectedState: Any?, editingState: Any?, inputState: Any?, selection: SnapshotStateList<JSONObject>, pathState: Any?,
        completion: Continuation<*>?,
    ) : this({
        loadDocuments(context, documents, editor, path, filter, messageState as MutableState<String>, selectedState as MutableState<JSONObject?>,
            editingState as MutableState<Boolean>, inputState as MutableState<String>, selection, pathState as MutableState<String>)
    })

    /**
     * The scope argument is ignored; the load runs in the caller's coroutine, so cancelling that
     * coroutine cancels the load.
     */
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun loadNotes(
        api: DeviceSession?,
        busyState: MutableState<Boolean>,
        resultState: MutableState<String>,
        offsetState: MutableIntState,
        sort: MutableState<String>,
        queryState: MutableState<String>,
        viewState: MutableState<String>,
        subjectState: MutableState<String>,
        stageState: MutableState<String>,
        notesState: MutableState<List<JSONObject>>,
        totalState: MutableIntState,
    ) {
        // The busy flag is raised and the old message cleared before the session check, so the
        // early return below must lower the flag itself.
        busyState.value = true
        resultState.value = ""
        // Without a session, notes and total keep their previous values; only the message changes.
        if (api == null) {
            resultState.value = "请先在账号面板配置同一个市场服务，或连接电脑。"
            busyState.value = false
            return
        }
        try {
            val page = offsetState.intValue
            val order = sort.value
            // For example offset 24, sort "new", q "a b" and blank view, subject and stage give
            // notes?offset=24&limit=12&sort=new&q=a%20b; the sort value is not encoded.
            val values = listOf(
                "q" to queryState.value,
                "view" to viewState.value,
                "subject" to subjectState.value,
                "stage" to stageState.value,
            )
            // Only non-blank filters are appended to the request
            val query = values.filter { it.second.isNotBlank() }
                .joinToString("") { "&${it.first}=${Uri.encode(it.second)}" }
            val body = api.request("notes?offset=$page&limit=$PAGE_SIZE&sort=$order$query", null)
            // A response without "notes" or "total" throws a JSON exception, which the generic
            // handler below turns into an empty list and a message.
            notesState.value = parseNotes(body.getJSONArray("notes"))
            totalState.intValue = body.getInt("total")
        } catch (e: CancellationException) {
            // Rethrown so a cancelled load stops instead of showing an error message.
            throw e
        } catch (e: Exception) {
            // On failure the list and total are both reset, so the screen never shows old notes
            // beside an error.
            notesState.value = emptyList()
            totalState.intValue = 0
            resultState.value = friendlyErrorMessage(e, "笔记暂未载入，请重试。")
        }
        busyState.value = false
    }

    suspend fun openNote(
        editor: NoteEditor,
        options: NewNoteOptions,
        onKindChange: (FileKind) -> Unit,
        actions: FileActionSet,
        context: Context,
        subject: String,
        stage: String,
        title: String,
        noteCount: MutableIntState,
        messageState: MutableState<String>,
        busyState: MutableState<Boolean>,
    ) {
        try {
            // Note creation runs on the IO dispatcher; the state writes after it happen back on
            // the caller's context.
            val noteId = withContext(Dispatchers.IO) {
                editor.createNote(subject, stage, title, options)
            }
            // On success the options are remembered, the kind reset to NONE and the count raised
            // before the new note is opened.
            if (noteId != null) {
                editor.rememberOptions(options)
                onKindChange(FileKind.NONE)
                noteCount.intValue = noteCount.intValue + 1
                actions.openFile(noteId)
            } else {
                // A null id leaves the count and open file unchanged and only sets this message.
                messageState.value = context.getString(R.string.note_created)
            }
        } finally {
            // The flag is cleared even when creation throws or is cancelled; the exception still
            // reaches the caller.
            busyState.value = false
        }
    }

    suspend fun loadDocuments(
        context: Context,
        documents: SnapshotStateList<JSONObject>,
        editor: NoteEditor,
        path: String,
        filter: String,
        messageState: MutableState<String>,
        selectedState: MutableState<JSONObject?>,
        editingState: MutableState<Boolean>,
        inputState: MutableState<String>,
        selection: SnapshotStateList<JSONObject>,
        pathState: MutableState<String>,
    ) {
        val result = withContext(Dispatchers.IO) {
            editor.listDocuments(path, filter)
        }
        // On failure the current documents, selection and edit state stay as they were.
        if (result == null) {
            messageState.value = context.getString(R.string.list_load_failed)
        } else {
            // The list is cleared and refilled in place, so anything holding this same list sees
            // the new contents; the selected entry, edit mode and input are reset because they may
            // refer to the old entries.
            documents.clear()
            documents.addAll(result)
            selectedState.value = null
            editingState.value = false
            inputState.value = ""
            refreshSelection(selection, messageState, pathState)
        }
    }

    suspend fun fetchNotes(
        client: NoteLibraryClient,
        entry: AiLibraryEntry,
        context: Context,
        queryState: MutableState<String>,
        codeState: MutableState<String>,
        pagesState: MutableState<AiLibraryPages>,
        pageIndex: MutableIntState,
        errorState: MutableState<String?>,
        cancelled: MutableState<NoteLibraryClient?>,
        busyState: MutableState<Boolean>,
    ) {
        try {
            // The query and code are read when the fetch starts; later edits do not affect this
            // request.
            val response = client.fetchNotePages(queryState.value, codeState.value, entry.id)
            pagesState.value = response
            // Each new result starts at its first page.
            pageIndex.intValue = 0
            startLessonWebView(context)
        } catch (e: CancellationException) {
            // Cancellation is not reported as an error
        } catch (e: Exception) {
            // An exception without a message falls back to a generic text.
            errorState.value = e.message ?: "读取笔记失败"
        } finally {
            // Identity check: the busy flag and holder are cleared only if the holder still points
            // at this client, so a newer fetch that replaced it keeps its own busy state.
            if (cancelled.value === client) {
                writeBooleanState(busyState, false)
                cancelled.value = null
            }
        }
    }
}

/** The notes of a list response, in the order the server sent them. */
private fun parseNotes(notes: JSONArray): List<JSONObject> = List(notes.length()) { notes.getJSONObject(it) }
