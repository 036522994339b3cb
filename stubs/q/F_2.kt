// Hand-written stand-in for Compose foundation's one-drag gesture body under its short name q.F_2, which the app hands
// to awaitEachGesture (j1.a_2.n): once the pointer moves past the touch slop, onDragStart gets where it went down (boxed as offset.ClassifierRequest, an s0.a_2),
// onDrag the movement since then and each later change's (boxed the same way; each such change is consumed), and onDragEnd runs when the pointer lifts (onDragCancel when it goes away).
package q

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange

@Suppress("UNCHECKED_CAST")
class F_2(
    private val onDragStart: Any?,
    private val onDragEnd: Any?,
    private val onDragCancel: Any?,
    onDrag: Any?,
    @Suppress("UNUSED_PARAMETER") orientation: Any?,
) : suspend (AwaitPointerEventScope) -> Unit {
    private val onDrag = onDrag as Function2<Any?, Any?, Any?>

    override suspend fun invoke(scope: AwaitPointerEventScope) {
        with(scope) {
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
            if (start == null) return
            (onDragStart as? Function1<Any?, Any?>)?.invoke(offset.ClassifierRequest(down.position.packedValue))
            onDrag.invoke(start, offset.ClassifierRequest((start.position - down.position).packedValue))
            start.consume()
            var lifted = false
            while (true) {
                val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: break
                if (!change.pressed) {
                    lifted = true
                    break
                }
                val delta = change.positionChange()
                if (delta != Offset.Zero) {
                    onDrag.invoke(change, offset.ClassifierRequest(delta.packedValue))
                    change.consume()
                }
            }
            ((if (lifted) onDragEnd else onDragCancel) as? Function0<Any?>)?.invoke()
        }
    }
}
