// Stand-in for the Compose runtime's collectAsState block under a later name: kind 14 collects the flow into the
// produce-state scope (each value becomes the state's value), in whatever context the caller runs it in
// (app.pipeline.ScriptInjectCoroutine case 4 runs it through withContext).
package app.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

class CollectInContextCoroutine(
    private val flow: Flow<Any?>,
    private val producer: W.o0_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(W.P0(producer, 0))
    }
}
