// Hand-written stand-in for Compose foundation's lazy grid types under their real names, for the Kotlin callers.
package androidx.compose.foundation.lazy.grid

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Density

interface GridCells {
    fun Density.calculateCrossAxisCellSizes(availableSize: Int, spacing: Int): List<Int>
}

@JvmInline
value class GridItemSpan(val currentLineSpan: Int)

interface LazyGridItemSpanScope {
    val maxLineSpan: Int
}

interface LazyGridScope

class LazyGridState(val firstVisibleItemIndex: Int = 0, val firstVisibleItemScrollOffset: Int = 0)

@Composable
fun rememberLazyGridState(): LazyGridState = LazyGridState()
