/*
 * Loops about every 16 ms while a toolbar item or a section index is dragged, turning the drag's y
 * position against the bar bounds into a scroll step for scroller. After each nonzero step the
 * drop target is worked out again, because the content under the finger has moved.
 */
package app.editor2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import com.belvalin.core.tools.ToolbarItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Auto-scrolls while a dragged item is held near the top or bottom edge of the bar.
class ToolbarSnapper(
    val scroller: o.z0_2,
    val toolbarItemState: MutableState<ToolbarItem?>,
    val indexState: MutableState<Int?>,
    val offsetState: MutableState<Offset>,
    val boundsState: MutableState<Rect>,
    val positions: MutableMap<Int, Float>,
    val sizes: MutableMap<Int, Float>,
    val noteEditor: NoteEditor,
    val rowState: MutableState<Any?>,
    val lengthState: MutableState<Any?>,
    val lengthHolder: MutableState<Any?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            // The loop ends only when both states are null.
            if (toolbarItemState.value == null && indexState.value == null) break
            val dragY = offsetState.value.y
            val barBounds = boundsState.value
            val dampenRange = 90.0f
            val top = barBounds.top + dampenRange
            val velocity = if (dragY < top) {
                // Speed grows as the drag nears the edge: at top + 45 the factor is -0.5, giving
                // -7; exactly at top it is -14. Above the bar the size keeps growing past 14.
                val factor = -((barBounds.top + dampenRange - dragY) / dampenRange)
                factor * 14.0f
            } else {
                val bottom = barBounds.bottom - dampenRange
                if (dragY > bottom) {
                    // The same rule holds mirrored at the bottom, with positive speeds.
                    val factor = (dragY - (barBounds.bottom - dampenRange)) / dampenRange
                    factor * 14.0f
                } else {
                    0.0f
                }
            }
            if (velocity != 0.0f) {
                j1.a_2.U(scroller, velocity)
                // A dragged toolbar item updates the chip target; otherwise the section index is
                // updated.
                if (toolbarItemState.value != null) {
                    SettingsScreenKt.updateChipDropTarget(rowState as W.Z_2, offsetState as W.Z_2, lengthState as W.Z_2, positions, sizes, noteEditor)
                } else {
                    SettingsScreenKt.updateSectionDropIndex(sizes, noteEditor, rowState as W.Z_2, offsetState as W.Z_2, lengthHolder as W.Z_2)
                }
            }
            delay(16L)
        }
    }
}
