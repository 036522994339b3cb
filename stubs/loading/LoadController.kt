// Hand-written stand-in for Compose foundation's LazyLayoutItemAnimation (a lazy list item's placement and appearance
// animations) under the later name loading.LoadController (app.loader.LoadController in the page loader): the
// placement offset and its animatable, the appearance animatable, their in-progress flags, and the callback that
// tells the layout a layer property changed. The plain host animates nothing, so an animation ends at its target.
package loading

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import animation.LoadState
import app.util2.Timestamp

class LoadController(val callback: Runnable) {
    /** The placement delta's animatable, starting at IntOffset.Zero. */
    val loadState = LoadState(Timestamp(0L))

    /** The appearance (visibility) animatable, from 0 to 1. */
    val state = Animatable<Float, AnimationVector1D>(1f)

    /** The current placement delta, a packed IntOffset. */
    var placementDelta: Long = 0L
        private set

    /** isRunningMovingAwayAnimation */
    var pending = false

    /** isPlacementAnimationInProgress */
    var enabled = false
        private set

    /** isAppearanceAnimationInProgress */
    var loading = false
        private set

    fun setEnabled(value: Boolean) {
        enabled = value
    }

    fun setLoading(value: Boolean) {
        loading = value
    }

    /** Sets the placement delta and reports the change. */
    fun load(delta: Long) {
        placementDelta = delta
        callback.run()
    }

    companion object {
        /** The companion's flags word, as the page loader reads it; no flag is set. */
        @JvmField
        var flags = 0
    }
}
