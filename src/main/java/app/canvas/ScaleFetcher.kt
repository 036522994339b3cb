package app.canvas

import T0.NodeHandle
import U0.SemanticsActions
import U0.SemanticsProperties
import e3.CoroutineScope
import s0.Offset

/**
 * Animates one of the indicator's values to [target], or scrolls a node vertically by a
 * delta and returns the vertical amount the scroll reported back.
 */
class ScaleFetcher private constructor(
    private val kind: Int,
    private val indicator: IndicatorState?,
    private val target: Float,
    private val handle: NodeHandle?,
) {
    constructor(indicator: IndicatorState, target: Float, kind: Int) :
        this(kind, indicator, target, null)

    constructor(handle: NodeHandle) : this(2, null, 0f, handle)

    suspend operator fun invoke(scope: CoroutineScope) {
        val state = indicator!!
        // Kind 0 picks the primary animatable and any other kind the secondary; when it is null
        // nothing animates.
        val animatable = if (kind == 0) state.primaryAnimatable else state.secondaryAnimatable
        if (animatable != null) {
            // When useDefaultSpec is set, the shared default spec replaces the state's own spec.
            val spec = if (state.useDefaultSpec) IndicatorDefaults.defaultSpec else state.animationSpec
            animatable.animateTo(target, spec)
        }
    }

    suspend operator fun invoke(delta: Float): Float {
        val config = handle!!.semanticsNode.config
        // Throws IllegalStateException when the node has no scrollByOffset action.
        val scrollByOffset = checkNotNull(
            config.props[SemanticsActions.scrollByOffset] as (suspend (Offset) -> Offset)?
        )
        config[SemanticsProperties.scrollAxisRange]
        // Offset packs x into the high 32 bits and y into the low 32 bits.
        val packed = (0.0f.toRawBits().toLong() shl 32) or (delta.toRawBits().toLong() and 0xffffffffL)
        val consumed = scrollByOffset(Offset(packed))
        // Only y, the low 32 bits of the consumed offset, is returned; x is dropped.
        return Float.fromBits((consumed.packedValue and 0xffffffffL).toInt())
    }
}
