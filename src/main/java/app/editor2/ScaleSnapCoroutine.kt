/*
 * Turns a pinch into single steps through the ZoomSize entries rather than continuous zoom. Events
 * are read in the Initial pass, and frame-to-frame spread ratios are multiplied into one running
 * factor. Once that factor leaves the 0.77 to 1.3 band, a copy with the neighbouring size goes to
 * the stored callback. The gesture ends when no pointer is pressed.
 */
package app.editor2

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.positionChange
import app.settings.DocumentEntry
import app.settings.ZoomSize
import app.settings.copy

/**
 * Tracks a two-finger pinch and steps the zoom size up or down
 * once the accumulated pinch passes a threshold.
 */
internal suspend fun AwaitPointerEventScope.scaleSnapCoroutine(pageState: MutableState<DocumentEntry>, callbackState: MutableState<(DocumentEntry) -> Unit>) {
    awaitFirstDown(requireUnconsumed = false)
    var acc = 1f
    do {
        val ev = awaitPointerEvent(PointerEventPass.Initial)
        val chs = ev.changes
        val down = chs.count { it.pressed }
        if (down >= 2) {
            val mc = ev.calculateCentroidSize(true)
            val mp = ev.calculateCentroidSize(false)
            // This compares the current spread with the previous spread. For example, 100 to 110
            // px three times gives 1.1³ ≈ 1.33, which steps up.
            acc *= if (mc == 0f || mp == 0f) 1f else mc / mp
            for (ch in chs) {
                if (ch.positionChange() != Offset.Zero) ch.consume()
            }
            val dir = if (acc > 1.3f) 1 else if (acc < 0.77f) -1 else 0
            if (dir != 0) {
                val doc = pageState.value
                val zs = ZoomSize.entries
                // Clamping to the first or last entry makes a pinch past either end produce no
                // callback.
                val target = zs[(doc.zoomSize.ordinal + dir).coerceIn(0, zs.lastIndex)]
                if (target != doc.zoomSize) {
                    callbackState.value(doc.copy(zoomSize = target))
                }
                // start accumulating again after each step
                acc = 1f
            }
        }
    } while (chs.any { it.pressed })
}
