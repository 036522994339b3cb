package app.notes

import app.sync.DeviceSession
import app.sync.friendlyErrorMessage
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONObject
import kotlin.coroutines.Continuation

/**
 * The shared-note form's send, as its confirm starts it (NoteStateLoader tag 0, through the load runner): the title,
 * description, subject, stage and tags (separated by "，") go to the notes service as a new shared note; the form's
 * title then shows the title it was published under, and a refusal shows in its error.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class NoteLoadJob(
    private val client: DeviceSession,
    private val title: Any?,
    private val description: Any?,
    private val subject: Any?,
    private val stage: Any?,
    private val tags: Any?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val shown = title as androidx.compose.runtime.MutableState<Any?>
        val tagList = (tags as androidx.compose.runtime.MutableState<Any?>).value.toString().split("，").map { it.trim() }.filter { it.isNotEmpty() }
        try {
            val published = NoteBackend().post(client, "notes", JSONObject().put("title", shown.value.toString().trim())
                .put("description", (description as androidx.compose.runtime.MutableState<Any?>).value)
                .put("subject", (subject as androidx.compose.runtime.MutableState<Any?>).value)
                .put("stage", (stage as androidx.compose.runtime.MutableState<Any?>).value).put("tags", JSONArray(tagList)))
            shown.value = published.optString("title", shown.value.toString())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw IllegalStateException(friendlyErrorMessage(e, "笔记暂未发布，请重试。"), e)
        }
    }
}
