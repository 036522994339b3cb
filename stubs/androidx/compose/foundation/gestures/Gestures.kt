// Hand-written stand-in for Compose foundation's gesture helpers under their real names, for the Kotlin callers.
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

/** Waits for an event in which every pointer has just gone down (and, if asked, none is consumed); its first change. */
suspend fun AwaitPointerEventScope.awaitFirstDown(
    requireUnconsumed: Boolean = true,
    pass: PointerEventPass = PointerEventPass.Main,
): PointerInputChange {
    while (true) {
        val event = awaitPointerEvent(pass)
        if (event.changes.isNotEmpty() && event.changes.all {
                it.pressed && !it.previousPressed && (!requireUnconsumed || !it.isConsumed)
            }) return event.changes[0]
    }
}

/** Average distance of the pointers pressed in this and the previous event from their centroid; 0 without any. */
fun PointerEvent.calculateCentroidSize(useCurrent: Boolean = true): Float {
    val held = changes.filter { it.pressed && it.previousPressed }
    if (held.isEmpty()) return 0f
    val at = { c: PointerInputChange -> if (useCurrent) c.position else c.previousPosition }
    var centroid = Offset.Zero
    for (c in held) centroid += at(c)
    centroid /= held.size.toFloat()
    return held.sumOf { (at(it) - centroid).getDistance().toDouble() }.toFloat() / held.size
}

/** Runs block for each gesture: again once every pointer of the last one is up, until the handler is cancelled. */
suspend fun G0.C_2.awaitEachGesture(block: suspend AwaitPointerEventScope.() -> Unit) {
    while (currentCoroutineContext().isActive) {
        try {
            block()
            while (currentEvent.changes.any { it.pressed }) awaitPointerEvent()
        } catch (e: CancellationException) {
            if (!currentCoroutineContext().isActive) throw e
        }
    }
}
