// Stand-in for Compose UI's node lookup and node coordinator under later names, over the host's
// plain layout tree, whose nodes are placed in the host's pixels.
package app.layout

import androidx.compose.ui.geometry.Offset

object LayoutNodes {
    fun requireLayoutNode(node: modifier.Node): Chained =
        Chained(node.layoutNode ?: throw IllegalStateException("node is not attached to a layout node"))

    class Chained(layoutNode: M0.LayoutNode) {
        val nodes = Chain(NodeCoordinator(layoutNode))
    }

    class Chain(val outerCoordinator: NodeCoordinator)
}

class NodeCoordinator(val layoutNode: M0.LayoutNode) {
    /** The innermost modifier node, or the layout node itself when it has none. */
    val tail: Attachable get() = Attachable(layoutNode.nodes.lastOrNull()?.isAttached ?: layoutNode.attached)

    class Attachable(val isAttached: Boolean)

    /** The node's bounds are already in the host's (the root's) pixels. */
    fun localToRoot(relativeToLocal: Offset): Offset =
        Offset(relativeToLocal.x + layoutNode.x, relativeToLocal.y + layoutNode.y)
}
