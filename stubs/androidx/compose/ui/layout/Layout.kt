// Hand-written stand-in for Compose UI's layout types under their real names, for the Kotlin callers: the short-named
// ones are these (K0.U_2 is a MeasureScope, K0.Q_2 a Measurable, K0.j0_2 a Placeable, K0.i0_2 its PlacementScope).
// LayoutCoordinates is the placed bounds of a node, which M0.LayoutNode's coordinates give.
package androidx.compose.ui.layout

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

interface MeasureScope : Density {
    val layoutDirection: LayoutDirection
}

interface Measurable

/** A layout.MeasuredItem too: the plain host also sets that name's width and height on what it measures. */
abstract class Placeable : layout.MeasuredItem() {
    abstract class PlacementScope
}

interface LayoutCoordinates {
    val size: IntSize
    val isAttached: Boolean

    fun localToWindow(relativeToLocal: Offset): Offset

    fun localToRoot(relativeToLocal: Offset): Offset
}

fun LayoutCoordinates.boundsInWindow(): Rect {
    val origin = localToWindow(Offset.Zero)
    return Rect(origin.x, origin.y, origin.x + size.width, origin.y + size.height)
}
