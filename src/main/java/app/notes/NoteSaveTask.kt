package app.notes

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.sync.DeviceSession
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONObject
import kotlin.coroutines.Continuation

/**
 * The author's changes to a shared note saved (the detail's 保存修改, NoteActionLambda through LoadToolTask and the
 * load runner): the edit form's title, description, subject, stage and tags (separated by "，"; a blank field keeps
 * the note's value) go to the notes service as the note's update at the revision shown. The detail and its entry in
 * the list then show the note the service answers, the form closes and empties, and the status says it is saved.
 * The slots this save does not read hold nothing.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class NoteSaveTask(
    private val api: TaskProgress,
    private val client: DeviceSession,
    private val detail: Any?,
    private val title: Any?,
    private val description: Any?,
    private val subject: Any?,
    private val stage: Any?,
    private val tags: Any?,
    private val status: Any?,
    private val notes: Any?,
    private val editing: Any?,
    private val changes: Any?,
    unused1: Any?, unused2: Any?, unused3: Any?, unused4: Any?, unused5: Any?, unused6: Any?,
    private val message: Any?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val shown = detail as MutableState<Any?>
        val note = shown.value as JSONObject
        val fields = listOf(title, description, subject, stage, tags).map { it as MutableState<Any?> }
        val values = fields.map { it.value.toString().trim() }
        val body = JSONObject().put("expectedRevision", note.getInt("revision"))
        listOf("title", "description", "subject", "stage").forEachIndexed { i, key -> if (values[i].isNotEmpty()) body.put(key, values[i]) }
        if (values[4].isNotEmpty()) body.put("tags", JSONArray(values[4].split("，").map { it.trim() }.filter { it.isNotEmpty() }))
        val saved = api.post(client, "notes/" + note.getString("id") + "/update", body)
        shown.value = saved
        (notes as MutableState<Any?>).value = (notes.value as List<JSONObject>).map { if (it.optString("id") == saved.optString("id")) saved else it }
        fields.forEach { it.value = "" }
        (editing as MutableState<Any?>).value = false
        (message as MutableState<Any?>).value = ""
        (status as MutableState<Any?>).value = "已保存修改"
        (changes as MutableIntState).intValue += 1
    }
}
