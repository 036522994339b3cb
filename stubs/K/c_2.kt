// Stand-in for a Compose foundation awaitEachGesture block under the short name K.c_2, written from its one caller
// (app.ui.compose.PointerHandler kind 2): each gesture's first down goes to its state (K.d_2).
package K

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class c_2(private val state: d_2, continuation: Any?) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = { state.onDown((scope as AwaitPointerEventScope).awaitFirstDown().position.packedValue) }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
