package app.sync

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Records a failed sync item with its controller (run on the IO dispatcher before the counters change). */
@Suppress("UNUSED_PARAMETER")
class RecordFailureCoroutine(
    private val controller: SyncController,
    private val item: SyncItem,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        synchronized(controller.failures) {
            controller.failures.add(item)
        }
    }
}
