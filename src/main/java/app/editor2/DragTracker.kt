/*
 * Decides whether a touch gesture pans the note canvas. track waits for a touch down and totals
 * the finger's movement, with each position passed through M of the current itemState value. It
 * starts panning only if that total passes threshold in x or y before minDelta milliseconds have
 * gone by.
 */
package app.editor2

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerType
import kotlin.math.abs

class DragTracker(
    val threshold: Float,
    val minDelta: Long,
    val noteEditor: NoteEditor,
    val itemState: MutableState<K0.u_2?>
) {

    suspend fun AwaitPointerEventScope.track() {
        val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
        // Mouse and stylus presses return at once, so only touch can pan.
        if (down.type != PointerType.Touch) return
        // Without coordinates there is nothing to measure against, so the gesture is ignored.
        val coordinates = itemState.value ?: return
        var lastPosition = coordinates.M(down.position)
        var offsetX = 0f
        var offsetY = 0f
        var gaveUp = false
        var dragging = false
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Initial)
            // If the tracked pointer is missing from an event, tracking ends.
            val change = event.changes.firstOrNull { it.id == down.id } ?: return
            // On release, the change is consumed only after a real drag, so taps still reach other
            // handlers.
            if (!change.pressed) {
                if (dragging) {
                    change.consume()
                }
                return
            }
            if (gaveUp) continue
            // itemState is read again on each event, so moved coordinates are used; the
            // coordinates from the down are the fallback when it is null.
            val current = itemState.value ?: coordinates
            val position = current.M(change.position)
            val stepX = position.x - lastPosition.x
            val stepY = position.y - lastPosition.y
            offsetX += stepX
            offsetY += stepY
            if (!dragging) {
                // For example, with threshold 8, moves of 3 and then 6 px in x total 9 and end the
                // wait.
                if (abs(offsetX) <= threshold && abs(offsetY) <= threshold) {
                    lastPosition = position
                    continue
                }
                // Held too long before moving: leave this gesture alone.
                if (change.uptimeMillis - down.uptimeMillis >= minDelta) {
                    lastPosition = position
                    gaveUp = true
                    continue
                }
                dragging = true
            }
            // Pan the canvas by the finger's movement.
            val viewport = noteEditor.viewport
            if (viewport.surface != null) {
                // Only this event's step is applied, so movement made before the threshold was
                // passed is not panned.
                viewport.transform.translate(-stepX.toDouble(), -stepY.toDouble())
                viewport.redrawTrigger.invalidate()
                viewport.overlayTrigger.invalidate()
            }
            change.consume()
            lastPosition = position
        }
    }
}
