/*
 * Runs as a suspend block in one of two forms, chosen by the constructor. Kind 0 animates the
 * input's animatable to the target with the given spec. Kind 1 reads the duration scale once, then
 * waits for one frame per loop iteration, giving each frame a new FrameStep, until the scope is no
 * longer active.
 */
package R

import G0.FlowInput
import W.ComposeUtils
import e3.CoroutineScope
import e3.isActive
import m.AnimationContexts
import m.AnimationSpec
import m.FrameStep
import m.FrameTransition
import kotlin.coroutines.coroutineContext

/**
 * Either animates the input's value to [target], or drives a transition frame by frame
 * for as long as the scope stays active.
 */
class FreeQuotaRefresh private constructor(
    private val kind: Int,
    private val input: FlowInput?,
    private val target: Float,
    private val spec: AnimationSpec<Float>?,
    private val transition: FrameTransition?,
) {
    /**
     * Animation form: the transition stays null, so only the kind 0 branch may run.
     */
    constructor(input: FlowInput, target: Float, spec: AnimationSpec<Float>) :
        this(0, input, target, spec, null)

    /**
     * Frame form: input and spec stay null, and every kind other than 0 takes the frame loop.
     */
    constructor(transition: FrameTransition) : this(1, null, 0f, null, transition)

    suspend operator fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> input!!.animatable.animateTo(target, spec!!)
            else -> {
                // Read once from the scope's context, so a scale change during the loop does not
                // reach later frames.
                val durationScale = AnimationContexts.durationScale(scope.coroutineContext)
                while (scope.isActive) {
                    val onFrame = FrameStep(transition!!, durationScale)
                    // The frame clock comes from the calling coroutine's own context, not from the
                    // scope passed in.
                    ComposeUtils.frameClock(coroutineContext).withFrameNanos(onFrame)
                }
            }
        }
    }
}
