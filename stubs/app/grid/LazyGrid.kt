// Stand-in for Compose foundation's lazy grid under later names. ColumnSlotsCache keeps the cross-axis
// cell sizes for the last constraints; LazyGridLayout is the grid's renderer, which the host's
// plain stand-in does not draw: it only collects the grid's content.
package app.grid

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density

class ColumnSlotsCache(private val calculation: Density.(Constraints) -> List<Int>) {
    private var constraints: Constraints? = null
    private var sizes: List<Int> = emptyList()

    fun sizes(density: Density, constraints: Constraints): List<Int> {
        if (constraints != this.constraints) {
            sizes = density.calculation(constraints)
            this.constraints = constraints
        }
        return sizes
    }
}

@Composable
fun LazyGridLayout(
    modifier: Modifier,
    state: LazyGridState,
    slots: ColumnSlotsCache,
    contentPadding: PaddingValues,
    flingBehavior: FlingBehavior,
    userScrollEnabled: Boolean,
    overscrollEffect: OverscrollEffect?,
    verticalArrangement: Arrangement.Vertical,
    horizontalArrangement: Arrangement.Horizontal,
    content: LazyGridScope.() -> Unit,
) {
}
