// Hand-written stand-in for Compose foundation's tap detector under the later name gesture.detectGestures (StartupJob):
// in the host's pointer scope (G0.C_2), each gesture reports its press with onTapDown and its lift with onTapUp, then
// onTap with the lift's position when isTapAllowed says the tap counts. Positions are packed offsets.
package gesture

import androidx.compose.foundation.gestures.awaitFirstDown
import pointer.GestureScope

suspend fun GestureScope.detectGestures(onTapUp: (Long) -> Unit, onTapDown: (Long) -> Unit, onTap: (Long) -> Unit,
        isTapAllowed: () -> Boolean) {
    val scope = this as G0.C_2
    scope.awaitPointerEventScope {
        while (true) {
            onTapDown(awaitFirstDown().position.packedValue)
            var up = awaitPointerEvent().changes[0]
            while (up.pressed) up = awaitPointerEvent().changes[0]
            val allowed = isTapAllowed()
            onTapUp(up.position.packedValue)
            if (allowed) onTap(up.position.packedValue)
        }
    }
}
