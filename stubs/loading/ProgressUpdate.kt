// Hand-written stand-in for the per-frame block of Compose foundation's LazyLayoutItemAnimation.animateAppearance under
// the later name loading.ProgressUpdate: the layer's alpha follows the appearance animatable, then the item animation
// reports the changed layer property.
package loading

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import app.render4.RenderContext

class ProgressUpdate(private val layer: RenderContext, private val controller: LoadController) :
    (Animatable<Float, AnimationVector1D>) -> Unit {
    override fun invoke(animatable: Animatable<Float, AnimationVector1D>) {
        layer.alpha = animatable.value
        controller.callback.run()
    }
}
