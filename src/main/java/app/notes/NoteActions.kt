package app.notes

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.editor2.NoteEditor
import app.lesson.LessonSource
import app.lesson.request
import app.sync.AccountRepository
import app.sync.DeviceSession
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import java.util.UUID
import kotlin.coroutines.Continuation

/**
 * The note actions. Each constructor is one action as its screen launches it (its values, then its
 * coroutine's continuation slot); invoking the instance runs that action.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class NoteActions private constructor(private val action: suspend NoteActions.() -> Unit) : suspend (CoroutineScope) -> Unit {
    /** A note's withdrawal, as the note detail starts it. */
    constructor(api: NoteBackend, client: DeviceSession, id: String, note: JSONObject, detail: Any?, changes: Any?, completion: Continuation<*>?) :
        this({ withdrawNote(api, client, id, note, detail as MutableState<JSONObject?>, changes as MutableIntState) })

    /** Saving a note to the account's notes, as the account menu starts it. */
    constructor(api: NoteBackend, client: DeviceSession, id: String, note: JSONObject, repository: AccountRepository, server: NoteEditor, status: Any?, completion: Continuation<*>?) :
        this({ saveNote(api, client, id, note, repository, server, status as MutableState<String?>) })

    /** A reaction to a note (like or favourite, by its key), as the detail's reaction buttons start it. */
    constructor(client: DeviceSession, id: String, action: String, note: JSONObject, detail: Any?, changes: Any?, completion: Continuation<*>?) :
        this({ toggleLike(client, id, action, note, detail as MutableState<JSONObject?>, changes as MutableIntState) })

    /** A comment's deletion, as the comment list's delete button starts it (AccountActionLambda): the section's shown
     *  flag, its status line, the comments and their count, which the reload sets. */
    constructor(client: DeviceSession, id: String, comment: JSONObject, shown: Any?, status: Any?, comments: Any?, count: Any?, completion: Continuation<*>?) :
        this({
            deleteComment(client, id, comment, comments as MutableState<List<JSONObject>>, count as MutableState<Int>, status as MutableState<String?>,
                androidx.compose.runtime.mutableIntStateOf(0))
        })

    /** A question to the bound ChatGPT session on the computer, as the lesson panel starts it. */
    constructor(client: LessonSource, title: String, image: String, reset: Any?, question: Any?, status: Any?, prompt: Any?, completion: Continuation<*>?) :
        this({
            askChatGpt(client, title, image, reset as MutableState<Boolean>, question as MutableState<JSONObject?>, status as MutableState<String?>,
                prompt as MutableState<String>)
        })

    override suspend fun invoke(scope: CoroutineScope) = action()

    suspend fun saveNote(
        api: NoteBackend,
        client: DeviceSession,
        id: String,
        note: JSONObject,
        repository: AccountRepository,
        server: NoteEditor,
        status: MutableState<String?>,
    ){
        // getInt throws if the note has no revision, before any request goes out.
        api.post(client, "notes/$id/save", JSONObject().put("revision", note.getInt("revision")))
        repository.syncNotes(server.getTitle(), true)
        status.value = "已保存到我的笔记"
    }

    suspend fun toggleLike(
        client: DeviceSession,
        id: String,
        action: String,
        note: JSONObject,
        detail: MutableState<JSONObject?>,
        changes: MutableIntState,
    ){
        // Any action other than "like" reads the "favorited" flag. The value sent is its opposite,
        // and a missing flag counts as false, so true is sent.
        val field = if (action == "like") "liked" else "favorited"
        detail.value = client.request("notes/$id/$action", JSONObject().put("value", note.optBoolean(field).not()))
        changes.intValue = changes.intValue.plus(1)
    }

    suspend fun withdrawNote(
        api: NoteBackend,
        client: DeviceSession,
        id: String,
        note: JSONObject,
        detail: MutableState<JSONObject?>,
        changes: MutableIntState,
    ){
        val value = api.post(
            client,
            "notes/$id/withdraw",
            JSONObject().put("expectedRevision", note.getInt("revision"))
        )
        detail.value = value
        changes.intValue = changes.intValue.plus(1)
    }

    suspend fun deleteComment(
        client: DeviceSession,
        id: String,
        comment: JSONObject,
        comments: MutableState<List<JSONObject>>,
        count: MutableState<Int>,
        status: MutableState<String?>,
        changes: MutableIntState,
    ){
        client.request("notes/$id/comments/${comment.getString("id")}/delete", JSONObject())
        // Reloaded from the server so the list and count match after the deletion.
        loadComments(client, id, comments, count, status, changes, false)
    }

    suspend fun askChatGpt(
        client: LessonSource,
        title: String,
        image: String,
        reset: MutableState<Boolean>,
        question: MutableState<JSONObject?>,
        status: MutableState<String?>,
        prompt: MutableState<String>,
    ){
        // The first call, with reset false, builds and submits the question; later calls only poll
        // its delivery status.
        if (if (reset.value) false else true) {
            // A question kept from an earlier failed submit is resent as it is, so its id is
            // reused rather than a new one made.
            var existing = question.value
            if (existing == null) {
                val uuid = UUID.randomUUID().toString()
                val text = c3.g_2.V0(prompt.value).toString()
                val docTitle = c3.g_2.U0(120, title)
                existing = JSONObject()
                    .put("id", uuid)
                    .put("prompt", text)
                    .put("documentTitle", docTitle)
                    .put("image", image)
                question.value = existing
            }
            client.request("/v1/chatgpt/questions", existing)
            // Set only after the request returns, so a failed submit is retried on the next call
            // instead of polled.
            reset.value = true
            status.value = "问题已保存到电脑，等待绑定的 ChatGPT 会话接收。"
        } else {
            val q = question.value!!
            val id = q.getString("id")
            // Rejects ids that are not UUIDs before they go into the path
            UUID.fromString(id)
            val json = client.request("/v1/chatgpt/questions/$id", null) as JSONObject
            // optString gives an empty string for a missing status, which falls into the waiting
            // message.
            val message = when (json.optString("status")) {
                "prepared" -> "问题已带入 GPT 输入框，请在网页确认发送。"
                "unknown" -> "发送结果待核实，请查看绑定的 GPT 会话，避免重复提问。"
                "sending" -> "发送结果待核实，请查看绑定的 GPT 会话，避免重复提问。"
                "sent" -> "已在绑定的 ChatGPT 会话中提问。"
                else -> "问题已保存，正在等待绑定的 ChatGPT 页面接收。"
            }
            status.value = message
        }
    }
}
