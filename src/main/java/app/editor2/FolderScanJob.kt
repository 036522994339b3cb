/*
 * Collects each interaction from interactionSource into a ResultCollector, which is given a new
 * U2.t_2 holder, a U2.u_2 counter made with 0, the scope, targetState and kind.
 */
package app.editor2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class FolderScanJob(
    val interactionSource: MutableInteractionSource,
    val targetState: MutableState<Boolean>,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val holder = U2.t_2()
        val counter = U2.u_2(0)
        interactionSource.interactions.collect(ResultCollector(counter, holder, e3.u_2.of(scope) as e3.u_2, targetState as W.Z_2, kind))
    }
}
