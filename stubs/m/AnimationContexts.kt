// Stand-in for Compose UI's MotionDurationScale lookup under a later name: the scale of animation durations in a
// coroutine context (1 where none is set).
package m

import kotlin.coroutines.CoroutineContext

object AnimationContexts {
    @JvmStatic
    fun durationScale(context: CoroutineContext): Float = 1f
}
