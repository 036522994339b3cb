// Stand-in for material3's SnackbarHost under the app's name (app.canvas.MessageHost), serving the app's RequestGate.
package app.canvas

import app.compose.ComposeUtils
import app.compose.Composer
import functions.ThreeArgFunction
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * The host of a RequestGate (material3's SnackbarHost under the app's name): it shows the gate's
 * current message through content and, unless the message is Indefinite, resumes the waiting
 * caller once the message's time is up. ActionButton.show(gate, ...) and ActionButton.gatedButton
 * (its restart form, ComposeBlock case 2) hand on to host.
 */
object MessageHost {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun host(gate: RequestGate, modifier: Any?, content: ThreeArgFunction?, composer: Composer, changed: Int) {
        val pending = gate.current.value as PendingMessage?
        // Keyed on the message, so a new message restarts the timer and a resolved one cancels it.
        val timeout: suspend (Any?) -> Unit = {
            val millis = when (pending?.request?.duration) {
                MessageDuration.Short -> 4000L
                MessageDuration.Long -> 10000L
                else -> -1L
            }
            if (pending != null && millis >= 0L) {
                delay(millis)
                // Nobody reads the result, so the caller is resumed with Unit.
                if (pending.continuation.isActive) pending.continuation.resume(Unit)
            }
        }
        @Suppress("UNCHECKED_CAST")
        ComposeUtils.launchedEffect(pending, null, timeout as Function2<Any?, Continuation<Any?>, Any?>, composer)
        // With no content (ComposeLambda passes null) nothing is drawn: material3's default
        // Snackbar is not in this build.
        if (pending != null && content != null) content.invoke(pending, composer, 0)
    }
}
