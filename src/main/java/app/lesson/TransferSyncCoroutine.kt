/*
 * Downloads pending desktop transfers into notes in the chosen storage tree and acknowledges each
 * one, then refreshes the list and opens the result. Preferences map each transfer id to its saved
 * document id, so a repeat sync skips the download for a transfer that was saved but not yet
 * acknowledged. The class wraps the function for a coroutine scope and casts its stored states
 * back to their expected types.
 */
package app.lesson

import android.content.SharedPreferences
import app.compose.ChangeSet
import androidx.compose.runtime.MutableState
import app.coroutines.CoroutineLauncher
import app.editor2.NoteEditor
import app.lesson.AiReplyParserKt.validateTransferPayload
import app.scheduling.IoDispatcher
import app.ui.compose.ImportCoroutine
import java.util.UUID
import org.json.JSONObject

suspend fun TransferSyncCoroutine(
    noteRepository: NoteEditor,
    preferences: SharedPreferences,
    autoOpenAfterSync: Boolean,
    connection: MutableState<DeviceConnection?>,
    session: MutableState<LessonSource?>,
    notes: MutableState<List<JSONObject>>,
    openedNote: MutableState<String?>,
    status: MutableState<String>,
    verifying: ChangeSet,
    editorSync: () -> Unit,
) {
    val client = openSession(connection, session)
    // Throws with a user-facing message when no storage location has been chosen, before any
    // transfer is read.
    val title = noteRepository.getTitle() ?: error("请先在书桌选择笔记存储位置")
    val treeDocumentId = NoteEditor.getTreeDocumentIdOf(title)
    var received = 0
    
    for (item in notes.value) {
        val transferId = item.getString("id")
        var existingDocumentId = preferences.getString(transferId, null)
        
        if (existingDocumentId == null) {
            // The parsed value is discarded; this throws if the id is not a UUID, before the id
            // goes into the request path.
            UUID.fromString(transferId)
            val response = client.request("/v1/transfers/$transferId", null)
            val payload = response.getJSONObject("payload")
            
            validateTransferPayload(payload)
            
            val dispatcher = IoDispatcher
            val lambda = ImportCoroutine(noteRepository, title, treeDocumentId, payload, null, 20)
            
            // A null result from the import step fails the sync with a message saying the desktop
            // copy is kept.
            existingDocumentId = CoroutineLauncher.withContext(dispatcher, lambda) as String? ?: (
                error("笔记保存失败，请检查存储；电脑内容仍保留")
            )
            
            // commit writes synchronously and returns false on failure. The mapping must be stored
            // before the ack; otherwise a later sync would import the same transfer again.
            if (!preferences.edit().putString(transferId, existingDocumentId).commit()) {
                error("接收记录保存失败；已保存的新笔记仍保留")
            }
        }

        openedNote.value = existingDocumentId
        if (!preferences.edit().putString("_latest", existingDocumentId).commit()) {
            error("快捷打开记录未保存，笔记已保留在书桌")
        }
        
        UUID.fromString(transferId)
        client.request("/v1/transfers/$transferId/ack", JSONObject())
        // Counts every acknowledged transfer, already mapped ones included: three listed transfers
        // with one already saved still give 3.
        received++
    }

    noteRepository.invalidateEntry(title, treeDocumentId)
    val newNotes = client.fetchTransfers()
    notes.value = newNotes
    
    val result = "已接收 $received 份内容，已保存到书桌，可离线交互和书写。"
    status.value = result

    // With auto-open, bumping the verifying count signals the change; otherwise editorSync runs
    // first and then the last note is opened directly.
    if (autoOpenAfterSync) {
        val versionAge = verifying.getCount()
        verifying.setCount(versionAge + 1)
    } else {
        val openedPath = openedNote.value
        if (openedPath != null) {
            editorSync()
            noteRepository.activeTool.opener.open(openedPath)
        }
    }
}

/** The receive task as the toolbox's sync button starts it: its values, then its coroutine's continuation slot. */
class TransferSyncCoroutine(
    private val noteRepository: NoteEditor,
    private val preferences: SharedPreferences,
    private val autoOpenAfterSync: Boolean,
    private val connection: W.Z_2,
    private val session: W.Z_2,
    private val notes: W.Z_2,
    private val openedNote: W.Z_2,
    private val status: W.Z_2,
    private val verifying: W.f0_2,
    private val editorSync: T2.a_2,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = TransferSyncCoroutine(
        noteRepository, preferences, autoOpenAfterSync, connection as MutableState<DeviceConnection?>,
        session as MutableState<LessonSource?>, notes as MutableState<List<JSONObject>>, openedNote as MutableState<String?>,
        status as MutableState<String>, verifying as? ChangeSet ?: ChangeSet(verifying.g()), { editorSync.a() }
    )
}
