/*
 * Waits delayMs milliseconds, or not at all when it is zero or negative, then sets the shared
 * boolean state to false.
 */
package app.editor2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedReset(
    val delayMs: Long,
    val flagState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (delayMs > 0) {
            delay(delayMs)
        }
        flagState.value = false
    }
}
