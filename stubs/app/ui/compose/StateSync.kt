// Stand-ins for a library's two-way sync jobs (ImportCoroutine case 0, which launches both over one shared state)
// under later names: StateSource is the side read from, SourceSyncLambda copies each of its new values into the
// shared state, TargetSyncLambda hands each new shared value to the target. Both follow snapshot state through
// snapshotFlow and run until their scope ends.
package app.ui.compose

import androidx.compose.runtime.snapshotFlow
import app.host.StateTarget
import app.state.SharedState
import kotlinx.coroutines.CoroutineScope

fun interface StateSource {
    fun read(): Any?
}

class SourceSyncLambda(
    private val state: SharedState,
    private val source: StateSource,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { source.read() }.collect { state.value = it }
    }
}

class TargetSyncLambda(
    private val state: SharedState,
    private val target: StateTarget,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { state.value }.collect { target.accept(it) }
    }
}
