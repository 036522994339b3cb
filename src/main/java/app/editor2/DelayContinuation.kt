/*
 * animateToZero moves the loader's offset back to zero by its negative. runLoadFlow collects an
 * observed OffsetProvider built around the same loader.
 */
package app.editor2

import app.compose.ComposeUtils
import app.flow.FlowInput
import app.ui4.FloatAnimation
import app.ui4.OffsetProvider
import app.util2.AppUtils

suspend fun animateToZero(loader: FloatAnimation) {
    AppUtils.animateFloatValue(loader, 0 - loader.offset.value)
}

suspend fun runLoadFlow(loader: FloatAnimation) {
    val holder = ComposeUtils.observe(OffsetProvider(loader, 2))
    holder.collect(FlowInput(2, loader))
}
