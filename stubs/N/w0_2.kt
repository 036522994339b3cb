// Stand-in for the collector lambda, under its short name, that a list's top fade hands to collectLatest
// (UpdateCheckContinuation2 kind 1, which DrawerKt starts as FadeTask): each value tells whether the list can
// scroll back, and the fade animates to shown (1) or hidden (0) with the animatable's default spring.
package N

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import kotlin.coroutines.Continuation

class w0_2(
    private val fade: Animatable<Float, AnimationVector1D>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(canScrollBack: Any?) {
        fade.animateTo(if (canScrollBack == true) 1f else 0f, spring())
    }
}
