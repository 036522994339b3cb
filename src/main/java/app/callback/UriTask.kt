package app.callback

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.lesson.StyleSkillStore
import app.ui.compose.StorageCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

/**
 * Reading a picked style-skill file (kind 21, launched from ActionHandler's file-picker result): while it
 * runs the busy state is set; the skill that StorageCoroutine's case 21 reads and checks from the file
 * goes to the picked state, a failure's message to the message state.
 */
class UriTask(
    private val busy: MutableState<Any?>,
    private val context: Context,
    private val uri: Uri,
    private val store: StyleSkillStore,
    private val picked: MutableState<Any?>,
    private val message: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        busy.value = true
        try {
            picked.value = withContext(Dispatchers.IO, StorageCoroutine(context, uri, store, null, 21) as suspend CoroutineScope.() -> Any?)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            message.value = e.message
        } finally {
            busy.value = false
        }
    }
}
