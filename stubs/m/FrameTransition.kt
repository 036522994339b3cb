// Stand-in for Compose animation's infinite transition state under a later name: the frame time it was last driven to.
package m

class FrameTransition {
    var frameTimeNanos: Long = 0L
        private set

    fun onFrame(frameTimeNanos: Long, durationScale: Float) {
        this.frameTimeNanos = frameTimeNanos
    }
}

/** One frame of a transition: the frame's time goes to the transition with the duration scale. */
class FrameStep(private val transition: FrameTransition, private val durationScale: Float) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) = transition.onFrame(frameTimeNanos, durationScale)
}

/** An animated float under a later name; the plain host draws no frames, so an animation ends at its target at once. */
class FloatAnimatable(initial: Float) {
    var value: Float = initial
        private set

    suspend fun animateTo(target: Float, spec: AnimationSpec<Float>) {
        value = target
    }
}
