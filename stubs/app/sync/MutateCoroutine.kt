// Stand-in for Compose foundation's MutatorMutex.mutateWith block under a later name: runs the mutation block with its
// receiver while holding the mutex, so one mutation (a scroll) runs at a time. The real one also lets a mutation of
// equal or higher priority cancel the running one; here a later one waits for the lock.
package app.sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.Continuation

class MutateCoroutine(
    @Suppress("unused") private val priority: o.j0_2,
    private val mutex: Mutex,
    private val block: Any?,
    private val receiver: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? =
        mutex.withLock { (block as suspend (Any?) -> Any?)(receiver) }
}
