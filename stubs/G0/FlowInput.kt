// Stand-in for a Compose animation holder under a later name: the animated float it drives.
package G0

class FlowInput(initial: Float) {
    val animatable = m.FloatAnimatable(initial)
}
