// Hand-written stand-in for the Compose foundation gesture state and callbacks that StartupJob hands its three pointer
// handlers, under later names: the state of the pointer (pressed, where it last went down or up, taps counted) and the
// callbacks that the tap detector (gesture.detectGestures) calls with packed positions.
package app.ui.compose

class PointerState {
    @JvmField var pressed = false
    @JvmField var position = 0L
    @JvmField var taps = 0
}

/** StartupJob case 1: the handler starts from a clean state. */
fun pointerLambda(state: PointerState) {
    state.pressed = false
    state.taps = 0
}

/** onTapDown (case 0): the pointer is down at position; onTap (case 1): one more tap. */
class PointerAction(@JvmField val state: PointerState, @JvmField val caseIndex: Int = 0) : (Long) -> Unit {
    override fun invoke(position: Long) {
        if (caseIndex == 0) {
            state.pressed = true
            state.position = position
        } else {
            state.taps++
        }
    }
}

/** onTapUp: the pointer lifted at position. */
class PointerCallback(@JvmField val state: PointerState) : (Long) -> Unit {
    override fun invoke(position: Long) {
        state.pressed = false
        state.position = position
    }
}

/** isTapAllowed (case 2): a lift counts as a tap only after a press this state saw go down. */
class PointerRelease(@JvmField val caseIndex: Int, @JvmField val state: PointerState) : () -> Boolean {
    override fun invoke(): Boolean = state.pressed
}
