// Hand-written stand-in for Compose UI's graphicsLayer under its real name: the plain host draws no layers, so the
// chain is kept as it was given.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

interface GraphicsLayerScope {
    var scaleX: Float
    var scaleY: Float
}

fun Modifier.graphicsLayer(block: GraphicsLayerScope.() -> Unit): Modifier = this
