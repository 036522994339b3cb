@file:JvmName("NoteComments")

package app.notes

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.sync.DeviceSession
import org.json.JSONObject

/**
 * Reads a note's comments from the account server ("notes/<id>/comments") into the comment list, with their count
 * (the server's, else the list's size); append adds them after the ones already listed. The status is cleared and
 * the change counter goes up, so the note's screens read the new state.
 */
suspend fun loadComments(
    client: DeviceSession,
    noteId: String,
    comments: MutableState<List<JSONObject>>,
    count: MutableState<Int>,
    status: MutableState<String?>,
    changes: MutableIntState,
    append: Boolean,
) {
    val reply = client.request("notes/$noteId/comments", null)
    val array = reply.optJSONArray("comments")
    val loaded = if (array == null) emptyList() else List(array.length()) { array.getJSONObject(it) }
    comments.value = if (append) comments.value + loaded else loaded
    count.value = reply.optInt("count", comments.value.size)
    status.value = null
    changes.intValue = changes.intValue + 1
}
