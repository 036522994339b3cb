// Hand-written stand-in for Compose foundation's scrollable state and fling under their real names, for the Kotlin
// callers (scrolling itself is not run by the plain host).
package androidx.compose.foundation.gestures

import androidx.compose.runtime.Composable

interface ScrollableState {
    /** Scrolls by delta pixels; what was taken. */
    fun dispatchRawDelta(delta: Float): Float
}

suspend fun ScrollableState.scrollBy(value: Float): Float = dispatchRawDelta(value)

interface FlingBehavior

object ScrollableDefaults {
    private val noFling = object : FlingBehavior {}

    @Composable
    fun flingBehavior(): FlingBehavior = noFling
}
