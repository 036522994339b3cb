// Stand-in for Compose foundation's MutatorMutex.mutateWith block under a later name: runs the mutation block with its
// receiver while holding the mutator mutex (app.ui4.m0_2), so one mutation (a scroll) runs at a time; a mutation of
// equal or higher priority cancels the running one.
package app.sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.Continuation

class MutateCoroutine(
    private val priority: o.j0_2,
    private val mutex: app.ui4.m0_2,
    private val block: Any?,
    private val receiver: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val mutator = app.ui4.l0_2(priority, scope.coroutineContext[Job]!!)
        app.ui4.m0_2.a(mutex, mutator)
        return mutex.b.withLock {
            try { (block as suspend (Any?) -> Any?)(receiver) } finally { mutex.a.compareAndSet(mutator, null) }
        }
    }
}
