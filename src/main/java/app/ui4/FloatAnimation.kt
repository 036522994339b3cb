package app.ui4

import androidx.compose.runtime.mutableStateOf

/**
 * A float that animates toward a target (DelayContinuation): offset is the value shown, target the value it follows
 * (runLoadFlow) until animateToZero brings it back to 0.
 */
class FloatAnimation {
    @JvmField val offset = mutableStateOf(0f)
    @JvmField val target = mutableStateOf(0f)
}

/** The target an animation follows, read as a snapshot flow observes it (runLoadFlow builds kind 2). */
class OffsetProvider(@JvmField val animation: FloatAnimation, @JvmField val kind: Int) : () -> Float {
    override fun invoke(): Float = animation.target.value
}
