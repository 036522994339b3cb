package app.notes

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.sync.DeviceSession
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import kotlin.coroutines.Continuation

/**
 * A note's publication, as the publish dialog starts it (PublishAction, through the load runner): the card the dialog
 * holds (its title, else the note's, the description and the chosen category) and the shared notebook go to the notes
 * service as a new shared note; the title field then shows the title it was published under.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class PublishNote(
    private val client: DeviceSession,
    private val title: String,
    private val content: String,
    private val notebook: JSONObject,
    private val titleState: Any?,
    private val categoryState: Any?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val titles = titleState as MutableState<String>
        val shown = titles.value.trim().ifBlank { title }
        val published = NoteBackend().post(client, "notes", JSONObject().put("title", shown).put("description", content)
            .put("category", (categoryState as MutableIntState).intValue).put("notebook", notebook))
        titles.value = published.optString("title", shown)
    }
}
