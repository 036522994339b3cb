package app.lesson

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import kotlin.coroutines.Continuation

/** The ChatGPT binding load (ChatGptBindingLoader) as the coroutine block that ExportCoroutine kind 2 hands to startSendingRequest. */
class LessonRequestBlock(
    bridge: LessonSource,
    bindingState: Any?,
    statusText: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val loader = ChatGptBindingLoader(bridge, bindingState as MutableState<JSONObject?>, statusText as MutableState<String>)

    override suspend fun invoke(scope: CoroutineScope) = loader.run()
}
