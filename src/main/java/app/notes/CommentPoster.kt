package app.notes

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.sync.DeviceSession
import org.json.JSONObject

/**
 * Posts a comment, or a reply to [replyTarget], on a note and then reloads the comment list.
 */
class CommentPoster(
    private val noteJson: JSONObject,
    private val commentApi: NoteBackend,
    private val client: DeviceSession,
    private val noteId: String,
    private val draftState: MutableState<String>,
    private val replyTarget: MutableState<JSONObject?>,
    private val commentsState: MutableState<List<JSONObject>>,
    private val countState: MutableState<Int>,
    private val replyState: MutableState<String?>,
    private val counter: MutableIntState,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The post as the comment box's send button starts it: its values as Java holds them, then its coroutine's continuation slot. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    constructor(noteJson: JSONObject, commentApi: NoteBackend, client: DeviceSession, noteId: String, draftState: Any?, replyTarget: Any?,
        commentsState: Any?, countState: Any?, replyState: Any?, counter: Any?, completion: kotlin.coroutines.Continuation<*>?) :
        this(noteJson, commentApi, client, noteId, draftState as MutableState<String>, replyTarget as MutableState<JSONObject?>,
            commentsState as MutableState<List<JSONObject>>, countState as MutableState<Int>, replyState as MutableState<String?>,
            counter as MutableIntState)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = post()

    suspend fun post() {
        // getInt throws if the note has no revision, so nothing is posted.
        val body = JSONObject()
            .put("text", c3.g_2.V0(draftState.value).toString())
            .put("revision", noteJson.getInt("revision"))
        replyTarget.value?.let { reply ->
            // Replies hang off the top-level comment; a blank parentId means the reply target is one
            val parentId = reply.optString("parentId")
            body.put("parentId", if (c3.g_2.E0(parentId)) reply.getString("id") else parentId)
                .put("replyTo", reply.getString("author"))
        }
        commentApi.post(client, "notes/$noteId/comments", body)
        // The draft and reply target are cleared only after the post succeeds, so a failed post
        // keeps the typed text.
        draftState.value = ""
        replyTarget.value = null
        // Reloaded so the list and count include the new comment as the server returns it.
        loadComments(client, noteId, commentsState, countState, replyState, counter, false)
    }
}
