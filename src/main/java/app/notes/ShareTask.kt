package app.notes

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.editor2.NoteEditor
import app.notes.model.CanvasItem
import app.notes.model.ItemGroup
import app.sync.AccountRepository
import app.sync.DeviceSession
import app.sync.NotebookSyncCodec
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import kotlin.coroutines.Continuation

/**
 * The open note shared to the notes market as it is (the publish form's 分享当前笔记, LessonScreenAction's share kind,
 * through the load runner): its pages as the account notebook, under the title the account's index gives the note,
 * else the document's, else 课堂笔记, in the chosen category; the form's title field then shows the title it was shared
 * under.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class ShareTask(
    private val api: ShareRequest,
    private val client: DeviceSession,
    private val repository: AccountRepository,
    private val editor: NoteEditor,
    private val category: Any?,
    private val titleState: Any?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val document = editor.canvasState.document
        val title = editor.getCurrentUri()?.let { repository.findRoute(it)?.title }?.takeIf { it.isNotBlank() }
            ?: document.title?.takeIf { it.isNotBlank() } ?: "课堂笔记"
        val pages = document.pages.mapIndexed { i, p ->
            (p as ItemGroup).let { NotebookSyncCodec.exportPage(it.items as List<CanvasItem>, it.width, it.height, i, null, it.style?.pattern, 0.0, 0.0) }
        }
        val shared = api.post(client, "notes", JSONObject().put("title", title).put("category", (category as MutableIntState).intValue)
            .put("notebook", NotebookSyncCodec.buildAccountNotebook(pages, ByteArray(0), title)))
        (titleState as MutableState<Any?>).value = shared.optString("title", title)
    }
}
