// Hand-written stand-in for Compose foundation's text field session helpers (CoreTextField's startInputSession and
// endInputSession) under the later name app.ui.compose.PointerHelper: a focused, writable field opens an input
// session on the text input service (layout.Scope) with its value and options; otherwise its session closes.
package app.ui.compose

import androidx.compose.foundation.gestures.awaitFirstDown
import layout.Config
import layout.Scope

object PointerHelper {
    @JvmStatic
    fun attach(state: Scope, value: TextFieldState, captureText: Any?, config: Config, layer: Any?) {
        value.inputSession = state.startInput(captureText, config)
        inputServices[value] = state
    }

    @JvmStatic
    fun reset(value: TextFieldState) {
        val session = value.inputSession ?: return
        inputServices.remove(value)?.stopInput(session)
        value.inputSession = null
    }

    /** StartupJob case 0: follows each gesture in the scope, the state pressed from its first down until all pointers lift. */
    suspend fun awaitGesture(context: pointer.GestureScope, state: PointerState) {
        (context as G0.C_2).awaitPointerEventScope {
            while (true) {
                state.position = awaitFirstDown().position.packedValue
                state.pressed = true
                while (awaitPointerEvent().changes.any { it.pressed }) Unit
                state.pressed = false
            }
        }
    }

    private val inputServices = java.util.WeakHashMap<TextFieldState, Scope>()
}
