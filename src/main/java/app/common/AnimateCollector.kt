package app.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Collects an animated target (ScriptInjectCoroutine case 1, kind 1): each new target starts an animation of
 * [animatable] towards it in [scope], so collecting goes on while the animation runs.
 */
class AnimateCollector(
    @Suppress("unused") private val kind: Int,
    private val animatable: m.c_2,
    private val scope: CoroutineScope
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        scope.launch {
            suspendCoroutineUninterceptedOrReturn<Any?> { m.c_2.c(animatable, value, null, null, it, 14) }
        }
    }
}
