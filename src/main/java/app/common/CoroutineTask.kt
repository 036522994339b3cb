package app.common

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The account dialog's effect on its message line (kind 16, keyed on the message): a new message
 * that is not empty is brought into view through the requester its text carries.
 */
class CoroutineTask(
    private val requester: z.c_2,
    private val message: MutableState<String>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (message.value.isNotEmpty()) {
            requester.bringIntoView()
        }
    }
}
