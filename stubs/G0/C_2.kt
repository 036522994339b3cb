// Hand-written stand-in for Compose UI's PointerInputScope under its short name, which is also the scope its
// handlers await pointer events in: the host hands it the events of the pointers that went down on its node
// (positions local to the node), and a handler waiting in awaitPointerEvent resumes with each one.
package G0

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.platform.AndroidViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

open class C_2(private val node: M0.LayoutNode?) : androidx.compose.ui.input.pointer.PointerInputScope,
    pointer.PointerInputScope, PointerInputScope, AwaitPointerEventScope {
    private var waiting: CancellableContinuation<PointerEvent>? = null

    override var currentEvent: PointerEvent = PointerEvent(emptyList())
        protected set

    override val size: IntSize get() = IntSize(node?.width ?: 0, node?.height ?: 0)
    override val density: Float get() = composeview.ComposeHostView.density().density
    override val fontScale: Float get() = composeview.ComposeHostView.density().fontScale
    override val viewConfiguration: ViewConfiguration
        get() = AndroidViewConfiguration(android.view.ViewConfiguration.get(composeview.ComposeHostView.current().context))

    /** The host's events reach every pass at once: the pass a handler asks for is not told apart. */
    override suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent =
        suspendCancellableCoroutine { waiting = it }

    override suspend fun <T> withTimeout(timeMillis: Long, block: suspend AwaitPointerEventScope.() -> T): T =
        try {
            kotlinx.coroutines.withTimeout(timeMillis) { block() }
        } catch (e: TimeoutCancellationException) {
            throw PointerEventTimeoutCancellationException(timeMillis)
        }

    /** awaitPointerEventScope: the block runs in this scope. */
    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R = block()

    /** Hands an event from the host to the handler waiting for one; false when none waits. */
    fun offer(event: PointerEvent): Boolean {
        currentEvent = event
        val next = waiting ?: return false
        waiting = null
        next.resumeWith(Result.success(event))
        return true
    }
}
