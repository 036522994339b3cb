// Hand-written stand-in for two of Compose foundation's pointer blocks under the short name G.b_2 (app.ui.compose.
// PointerHandler hands them on): kind 0 is awaitEachGesture's block of the right-click context menu, which hands a
// secondary-button press's position to fn (the plain host's touches carry no buttons, so a gesture ends at its first
// down); kind 1 is an awaitPointerEventScope block that hands each pointer event to fn.
package G

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class b_2(private val fn: Any?, continuation: Any?, private val kind: Int) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = { run(scope as AwaitPointerEventScope) }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun run(scope: AwaitPointerEventScope) {
        if (kind == 0) {
            scope.awaitFirstDown(requireUnconsumed = false)
            return
        }
        while (true) (fn as Function1<Any?, Any?>).invoke(scope.awaitPointerEvent())
    }
}
