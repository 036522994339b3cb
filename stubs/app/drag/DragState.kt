// Stand-in for Compose foundation's drag gesture state under a later name: it keeps the positions
// that the velocity tracker is fed, per pointer.
package app.drag

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerId

class DragState {
    val velocity = PositionLog()

    class PositionLog {
        val positions = HashMap<PointerId, MutableList<Offset>>()

        fun addPosition(id: PointerId, position: Offset) {
            positions.getOrPut(id) { ArrayList() }.add(position)
        }
    }
}
