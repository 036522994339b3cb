package app.editor2

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import kotlinx.coroutines.delay

/**
 * Scrolls while a drag position sits near the top or bottom edge,
 * at a pace tied to how far into the edge zone it sits.
 */
internal suspend fun edgeScrollCoroutine(edgeMargin: Float, scrollStep: Float, scrollXState: MutableState<ScrollableState>, viewportState: MutableState<Offset?>, contentSizeState: MutableState<LayoutCoordinates?>, pageOffsets: java.util.HashMap<Any, Any>, offsetXState: MutableState<Any?>, offsetYState: MutableState<Any?>) {
    // The loop ends once the drag position is cleared to null. The 16 ms delay paces it at about
    // one step per 60 Hz frame.
    while (viewportState.value != null) {
        val p = viewportState.value
        val size = contentSizeState.value
        if (p != null && size != null) {
            val m = K0.x_2.f(size, true)
            val bottom = m.bottom
            val top = m.top + edgeMargin + scrollStep
            val y = p.y
            // the deeper inside the edge zone, the larger the step, up to one full step
            val dy = when {
                // Full speed is reached at m.top + edgeMargin. With top = 100 and scrollStep = 20,
                // y = 90 gives dy = -10.
                y < top -> -((top - y) / scrollStep).coerceIn(0f, 1f) * scrollStep
                y > bottom - scrollStep -> ((y - (bottom - scrollStep)) / scrollStep).coerceIn(0f, 1f) * scrollStep
                else -> 0f
            }
            if (dy != 0f) {
                scrollXState.value.scrollBy(dy)
                // The content moved under a still pointer, so the selection is matched again at
                // the same position.
                DrawerKt.selectMatchingKey(pageOffsets, offsetXState as W.Z_2, offsetYState as W.Z_2, p.packedValue)
            }
        }
        delay(16L)
    }
}
