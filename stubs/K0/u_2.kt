// Hand-written stand-in for Compose UI's LayoutCoordinates under its short name; its real name is the interface it
// extends (H: isAttached; M: localToWindow; A: transformFrom).
package K0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

interface u_2 : LayoutCoordinates {
    fun H(): Boolean = isAttached

    /** size, packed: the width in the high 32 bits, the height in the low */
    fun packedSize(): Long = size.packedValue

    fun M(position: Offset): Offset = localToWindow(position)

    /** M for Java callers: the offset packed in a long. */
    fun M(position: Long): Long = localToWindow(Offset(position)).packedValue

    /** transformFrom(source, matrix): the 4x4 matrix becomes the move from source's coordinates to these (the
     *  stand-in's layouts neither scale nor rotate). */
    fun A(source: u_2, matrix: FloatArray) {
        val move = source.localToRoot(Offset.Zero) - localToRoot(Offset.Zero)
        matrix.fill(0f)
        matrix[0] = 1f
        matrix[5] = 1f
        matrix[10] = 1f
        matrix[15] = 1f
        matrix[12] = move.x
        matrix[13] = move.y
    }
}

/** findRootCoordinates: the root's coordinates, found from any node under it. */
class RootCoordinates(private val node: LayoutCoordinates) : u_2 {
    override val size: IntSize get() = node.size
    override val isAttached: Boolean get() = node.isAttached

    override fun localToWindow(relativeToLocal: Offset): Offset =
        relativeToLocal + (node.localToWindow(Offset.Zero) - node.localToRoot(Offset.Zero))

    override fun localToRoot(relativeToLocal: Offset): Offset = relativeToLocal
}
