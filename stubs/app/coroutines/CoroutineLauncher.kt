// Stand-in for kotlinx.coroutines builders (withContext) under the later name app.coroutines.CoroutineLauncher: the real
// withContext, running a suspend lambda of the first commit.
package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

object CoroutineLauncher {
    @Suppress("UNCHECKED_CAST")
    suspend fun withContext(context: CoroutineContext, block: Any?): Any? =
        kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?)
}
