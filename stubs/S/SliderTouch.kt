// Hand-written stand-in: the touches of the material3 Slider stand-in (S.c2_2.b). A press or drag along an enabled
// slider hands onValueChange the value of its range at that point.
package S

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object SliderTouch {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun modifier(onValueChange: Any?, enabled: Boolean, range: Any?): G0.PointerInputElement {
        val bounds = range as? Z2.b_2
        // the range under its later name (app.range.FloatRange) holds the same two ends
        val later = range as? app.range.FloatRange
        val from = bounds?.b ?: later?.start ?: 0f
        val to = bounds?.n ?: later?.endInclusive ?: 1f
        return G0.PointerInputElement(listOf(onValueChange, enabled, from, to), object : PointerInputEventHandler {
            override fun invoke(scope: G0.C_2, continuation: J2.c_2): Any? {
                val node = scope as G0.T_2
                val track: suspend () -> Unit = {
                    while (true) {
                        val change = node.awaitPointerEvent(PointerEventPass.Main).changes.firstOrNull()
                        val width = node.size.width
                        if (enabled && change != null && change.pressed && width > 0) {
                            val at = (change.position.x / width).coerceIn(0f, 1f)
                            (onValueChange as Function1<Any?, Any?>).invoke(from + at * (to - from))
                            change.consume()
                        }
                    }
                }
                return track.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
            }
        })
    }
}
