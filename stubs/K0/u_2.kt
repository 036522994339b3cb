// Hand-written stand-in for Compose UI's LayoutCoordinates under its short name; its real name is the interface it
// extends (H: isAttached; M: localToWindow).
package K0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

interface u_2 : LayoutCoordinates {
    fun H(): Boolean = isAttached

    fun M(position: Offset): Offset = localToWindow(position)

    /** M for Java callers: the offset packed in a long. */
    fun M(position: Long): Long = localToWindow(Offset(position)).packedValue
}
