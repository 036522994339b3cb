package app.flow

import app.ui4.FloatAnimation
import app.util2.AppUtils
import kotlinx.coroutines.flow.FlowCollector

/** Collects the targets runLoadFlow observes (kind 2): the animation moves its offset to each one. */
class FlowInput(@JvmField val kind: Int, @JvmField val animation: FloatAnimation) : FlowCollector<Float> {
    override suspend fun emit(value: Float) {
        AppUtils.animateFloatValue(animation, value - animation.offset.value)
    }
}
