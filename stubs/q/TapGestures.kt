// Hand-written stand-in for Compose foundation's detectTapGestures as q.c1_2.e hands it on (the shrunk function takes
// onDoubleTap, onPress and onTap): presses, taps and double taps of one pointer in a G0.C_2 scope, a tap reported with its
// position boxed as s0.a_2, a press handed the press scope and its packed position.
package q

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@Suppress("UNCHECKED_CAST")
private fun report(callback: Any?, change: PointerInputChange) {
    (callback as? Function1<Any?, Any?>)?.invoke(s0.a_2(change.position.packedValue))
}

/** The lift of the pointer that went down; null when the gesture moved out of the node or was consumed. */
private suspend fun AwaitPointerEventScope.awaitUp(): PointerInputChange? {
    while (true) {
        val event = awaitPointerEvent()
        if (event.changes.all { !it.pressed }) return event.changes[0]
        val c = event.changes[0]
        if (c.isConsumed || c.position.x < 0 || c.position.y < 0 || c.position.x > size.width || c.position.y > size.height) return null
    }
}

suspend fun detectTapGestures(scope: G0.C_2, onDoubleTap: Any?, onPress: Any?, onTap: Any?): Unit = coroutineScope {
    val coroutines = this
    val pressScope = s0_2(scope)
    with(scope) {
        while (true) {
            if (onPress != null) coroutines.launch { pressScope.reset() }
            val down = awaitFirstDown()
            down.consume()
            if (onPress != null) coroutines.launch {
                suspendCoroutineUninterceptedOrReturn<Any?> { c ->
                    (onPress as Function3<Any?, Any?, Any?, Any?>).invoke(pressScope, down.position.packedValue, c)
                }
            }
            val up = awaitUp()
            if (up == null) {
                if (onPress != null) pressScope.cancel()
                continue
            }
            up.consume()
            if (onPress != null) pressScope.release()
            if (onDoubleTap != null) {
                val second = try {
                    withTimeout(android.view.ViewConfiguration.getDoubleTapTimeout().toLong()) { awaitFirstDown() }
                } catch (e: PointerEventTimeoutCancellationException) {
                    null
                }
                if (second != null) {
                    second.consume()
                    awaitUp()?.let { report(onDoubleTap, it.also { c -> c.consume() }) }
                    continue
                }
            }
            report(onTap, up)
        }
    }
}

/**
 * detectTapAndPress's gesture loop, the coroutineScope block that app.ui.compose.PluginTask case 14 runs: each gesture
 * readies the press scope, hands onPress the press scope and the packed down position in a child coroutine, then
 * releases the press and reports the lift to onTap, or cancels the press when the pointer goes away.
 */
@Suppress("UNCHECKED_CAST")
suspend fun detectTapAndPress(scope: G0.C_2, onPress: Any?, onTap: Any?, pressScope: s0_2): Unit = coroutineScope {
    val coroutines = this
    with(scope) {
        while (true) {
            coroutines.launch { pressScope.reset() }
            val down = awaitFirstDown()
            down.consume()
            if (onPress != null) coroutines.launch {
                suspendCoroutineUninterceptedOrReturn<Any?> { c ->
                    (onPress as Function3<Any?, Any?, Any?, Any?>).invoke(pressScope, down.position.packedValue, c)
                }
            }
            val up = awaitUp()
            if (up == null) {
                pressScope.cancel()
            } else {
                up.consume()
                pressScope.release()
                report(onTap, up)
            }
        }
    }
}
