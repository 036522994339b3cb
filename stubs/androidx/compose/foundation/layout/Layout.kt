// Hand-written stand-in for Compose foundation's arrangements and paddings under their real names, for the Kotlin
// callers: PaddingValues is the later-named layout.PaddingValues.
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp

object Arrangement {
    interface Horizontal {
        val spacing: Dp
    }

    interface Vertical {
        val spacing: Dp
    }
}

typealias PaddingValues = layout.PaddingValues

fun PaddingValues(all: Dp): PaddingValues = layout.PaddingValues(all.b, all.b, all.b, all.b)
