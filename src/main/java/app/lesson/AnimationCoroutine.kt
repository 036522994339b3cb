/*
 * Animates a LoadState up to 1: target 0 first snaps it back to 0 and uses a softer spring, while
 * any other target continues from the current value.
 */
package app.lesson

import app.animation.LoadState
import app.animation.RetryHelper

suspend fun AnimationCoroutine(target: Int, load: LoadState) {
    when (target) {
        0 -> {
            load.snapTo(targetValue = 0f)
            load.animateTo(
                targetValue = 1f,
                animationSpec = RetryHelper.spring(dampingRatio = 0.9f, stiffness = 450f)
            )
        }
        else -> load.animateTo(targetValue = 1f, animationSpec = RetryHelper.spring(dampingRatio = 0.88f, stiffness = 500f))
    }
}
