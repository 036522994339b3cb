// Hand-written stand-in for Compose foundation's detectDragGestures as q.I_2.f hands it on: once a pointer moves past
// the touch slop, onDragStart gets where, onDrag each change with its movement (boxed as s0.a_2), and onDragEnd runs
// when the pointer lifts (onDragCancel when it goes away otherwise).
package q

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange

@Suppress("UNCHECKED_CAST")
suspend fun detectDragGestures(scope: G0.C_2, onDragStart: Any?, onDragEnd: Any?, onDrag: Any?, onDragCancel: Any? = null) {
    val drag = onDrag as Function2<Any?, Any?, Any?>
    with(scope) {
        while (true) {
            val down = awaitFirstDown(requireUnconsumed = false)
            var start: PointerInputChange? = null
            while (true) {
                val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: break
                if (!change.pressed) break
                if ((change.position - down.position).getDistance() > viewConfiguration.touchSlop) {
                    start = change
                    break
                }
            }
            if (start == null) continue
            (onDragStart as? Function1<Any?, Any?>)?.invoke(s0.a_2(start.position.packedValue))
            drag.invoke(start, s0.a_2((start.position - down.position).packedValue))
            var lifted = false
            while (true) {
                val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: break
                if (!change.pressed) {
                    lifted = true
                    break
                }
                val delta = change.positionChange()
                if (delta != Offset.Zero) drag.invoke(change, s0.a_2(delta.packedValue))
            }
            ((if (lifted) onDragEnd else onDragCancel) as? Function0<Any?>)?.invoke()
        }
    }
}
