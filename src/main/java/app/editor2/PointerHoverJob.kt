/*
 * Tracks a single press-and-drag on a circular hue picker and then signals completion. The first
 * touch decides once whether the press began on or outside the inner edge of the ring, and that
 * answer goes with every position update for the rest of the gesture. Each position is passed to
 * HueWheelPointerHandler.updateHue and then consumed. When the pointer lifts or leaves the event
 * stream, the current completion callback stored in its state runs.
 */
package app.editor2

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.layout.MeasureScope

class PointerHoverJob(
    private val drawPreviewCallback: MutableState<() -> Unit>,
    private val drawPlaceableCount: MutableState<Int?>,
    private val scopeRef: G0.C_2,
    private val drawMeasureScope: MutableState<MeasureScope?>,
) : suspend (AwaitPointerEventScope) -> Unit {
    /** As HueWheelPointerHandler builds it: onDone's, the (hue, saturation, value) triple's and onChange's states. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    constructor(onDone: W.Z_2, hsv: W.Z_2, scope: G0.C_2, onChange: W.Z_2, continuation: Any?) :
        this(onDone as MutableState<() -> Unit>, hsv as MutableState<Int?>, scope, onChange as MutableState<MeasureScope?>)

    /** One gesture, as awaitEachGesture runs it. */
    override suspend fun invoke(scope: AwaitPointerEventScope) = scope.run()

    suspend fun AwaitPointerEventScope.run() {
        val change = awaitFirstDown(requireUnconsumed = false)
        // The centre is taken as (w/2, w/2), so the widget's height is never used.
        val x = change.position.x
        val y = change.position.y
        val w = size.width.toFloat()
        val w_ = w / 2f
        // The inner edge of the ring lies 13% of the width inside the outer radius; a width of 200
        // gives a centre of 100 and an inner radius of 74.
        val ringInner = w_ - w * 0.13f
        val dx = x - w_
        val dy = y - w_
        // Whether the press started on or outside the inner edge of the ring
        val inDead = dx * dx + dy * dy >= ringInner * ringInner
        HueWheelPointerHandler.updateHue(
            drawPlaceableCount as W.Z_2,
            scopeRef,
            drawMeasureScope as W.Z_2,
            change.position.packedValue,
            inDead
        )
        change.consume()
        var event = awaitPointerEvent(PointerEventPass.Main)
        // The loop ends when the tracked pointer is missing from an event or is no longer pressed.
        while (true) {
            val firstOrNull = event.changes.firstOrNull { it.id == change.id } ?: break
            if (!firstOrNull.pressed) {
                firstOrNull.consume()
                break
            }
            HueWheelPointerHandler.updateHue(
                drawPlaceableCount as W.Z_2,
                scopeRef,
                drawMeasureScope as W.Z_2,
                firstOrNull.position.packedValue,
                inDead
            )
            firstOrNull.consume()
            event = awaitPointerEvent(PointerEventPass.Main)
        }
        // The callback is read from its state only after the gesture ends, so the latest stored
        // callback runs.
        drawPreviewCallback.value.invoke()
    }
}
