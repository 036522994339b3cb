package app.notes

import app.sync.DeviceSession
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import kotlin.coroutines.Continuation

/**
 * A shared note read again from the notes service (NoteStateLoader tag 3, through the load runner): the note the
 * screen holds is replaced by the service's copy, its busy flag set while it loads, its error cleared, and the change
 * counter stepped so the screens that list it read it again.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class NoteReloadJob(
    private val client: DeviceSession,
    private val note: Any?,
    private val loading: Any?,
    private val error: Any?,
    private val changes: app.compose.ChangeSet,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val held = note as androidx.compose.runtime.MutableState<Any?>
        val busy = loading as androidx.compose.runtime.MutableState<Any?>
        busy.value = true
        (error as androidx.compose.runtime.MutableState<Any?>).value = null
        try {
            held.value = client.request("notes/${(held.value as JSONObject).getString("id")}", null)
            changes.count = changes.count + 1
        } finally {
            busy.value = false
        }
    }
}
