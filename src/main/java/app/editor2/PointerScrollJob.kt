/*
 * Turns a vertical drag on a scrollbar track into scroll positions for a lazy list. The metrics
 * state must be non-null when the press begins, or the gesture is ignored and left unconsumed.
 * While the drag lasts, isScrolling is true. Each movement shifts a 0..1 fraction in proportion to
 * the free track length, and that fraction is mapped to an item index and a pixel offset. Each
 * position is then applied by launching scrollToItem in the given scope.
 */
package app.editor2

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PointerScrollJob(
    private val started: State<ScrollbarMetrics?>,
    private val pageGap: Float,
    private val pageCount: CoroutineScope,
    private val isScrolling: MutableState<Boolean>,
    private val lastScrollSource: LazyListState,
) {
    suspend fun AwaitPointerEventScope.run() {
        val change = awaitFirstDown(requireUnconsumed = false)
        // Returning before consume leaves the press free for other handlers.
        if (started.value == null) return
        change.consume()
        val gestureCancellation = isScrolling
        gestureCancellation.value = true
        var previousX = change.position.y
        val layoutMetrics = started.value
        // The drag starts from the list's current fraction, so the list doesn't jump on the first
        // touch.
        var currentScrollItemIndex = layoutMetrics?.scrollFraction ?: 0.0f
        var event = awaitPointerEvent(PointerEventPass.Main)
        while (true) {
            val firstOrNull = event.changes.firstOrNull { it.id == change.id }
            if (firstOrNull == null || !firstOrNull.pressed) break
            // Vertical movement since the previous event
            val x = firstOrNull.position.y
            val endDateMillis = x - previousX
            previousX = x
            val currentMetrics = started.value
            if (endDateMillis != 0.0f && currentMetrics != null) {
                val end = currentMetrics.contentSize
                val start = currentMetrics.viewportSize
                val pageSpan = currentMetrics.itemSize
                val size = this.size
                val size2 = size.height.toFloat()
                // The thumb length is the viewport's share of the track, but never less than
                // pageGap. A content size of 10000, a viewport of 1000 and a 500 px track give a
                // thumb of 50 and 450 px of free travel.
                var e = start / end * size2
                if (e < pageGap) e = pageGap
                val totalPos = end - start
                val phalfH = size2 - e
                if (phalfH > 0.0f && pageSpan > 0.0f) {
                    // Movement is divided by the free travel, so in that example a 45 px drag
                    // moves the fraction by 0.1. The fraction is clamped to stay between 0 and 1.
                    currentScrollItemIndex =
                        (currentScrollItemIndex + (endDateMillis / phalfH)).coerceIn(
                            0.0f,
                            1.0f
                        )
                    val p =
                        totalPos * currentScrollItemIndex
                    // With 9000 px of scrollable range and a fraction of 0.1, p is 900. An item
                    // size of 400 then gives item 2 with an offset of 100 px.
                    val rawPage = (p / pageSpan).toInt()
                    val firstVisibleItemScrollOffset =
                        rawPage
                            .coerceIn(0, currentMetrics.count - 1)
                    var scrollPx =
                        (p - firstVisibleItemScrollOffset * pageSpan).toInt()
                    if (scrollPx < 0) scrollPx = 0
                    val navigator = lastScrollSource
                    // Each move launches its own scroll, so rapid moves can queue several
                    // scrollToItem calls.
                    pageCount.launch { navigator.scrollToItem(firstVisibleItemScrollOffset, scrollPx) }
                }
                firstOrNull.consume()
            }
            event = awaitPointerEvent(PointerEventPass.Main)
        }
        // The flag is cleared once the pointer is lifted or stops appearing in events.
        gestureCancellation.value = false
    }
}
