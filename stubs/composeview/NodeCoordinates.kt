// Hand-written stand-in for Compose UI's LayoutCoordinates of a placed node of the plain host: its size and place in
// the host (the root) and in the window; what onGloballyPositioned callbacks get.
package composeview

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

class NodeCoordinates(private val node: M0.LayoutNode) : app.layoutnode.LayoutContext {
    override val size: IntSize get() = IntSize(node.width, node.height)
    override val isAttached: Boolean get() = node.attached

    override fun localToRoot(relativeToLocal: Offset): Offset =
        Offset(relativeToLocal.x + node.x, relativeToLocal.y + node.y)

    override fun localToWindow(relativeToLocal: Offset): Offset {
        val location = IntArray(2)
        ComposeHostView.current().getLocationInWindow(location)
        val inRoot = localToRoot(relativeToLocal)
        return Offset(inRoot.x + location[0], inRoot.y + location[1])
    }

    /** localPositionOf: a position in source's space, in this one's. */
    override fun positionIn(p0: app.layout.LayoutContext, p1: Long): Long =
        (p0.localToRoot(Offset(p1)) - localToRoot(Offset.Zero)).packedValue
}
