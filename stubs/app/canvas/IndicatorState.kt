// Hand-written stand-in for a material3 indicator's animation state under the later name app.canvas.IndicatorState: the
// two animatables (either may be absent) that its values animate on, and the spec they animate with unless the shared
// default (IndicatorDefaults.defaultSpec) is asked for.
package app.canvas

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring

class IndicatorState(
    var primaryAnimatable: Animatable<Float, AnimationVector1D>?,
    var secondaryAnimatable: Animatable<Float, AnimationVector1D>?,
    var animationSpec: AnimationSpec<Float>,
    var useDefaultSpec: Boolean,
)

object IndicatorDefaults {
    val defaultSpec: AnimationSpec<Float> = spring()
}
