// Hand-written stand-in for Compose UI's pointerInput modifier: the element it hangs on a node, the node (G0.T_2) that
// runs its handler while attached (again when its keys change), and the dispatch of the host's touch events to the
// handlers of the nodes that a pointer went down on, innermost first.
package G0

import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.platform.AndroidViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Runs on the main Looper: at once when already there, else posted to it. */
object MainImmediate : CoroutineDispatcher() {
    private val handler = Handler(Looper.getMainLooper())

    override fun isDispatchNeeded(context: CoroutineContext): Boolean = Looper.myLooper() != Looper.getMainLooper()

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }
}

class PointerInputElement(val keys: List<Any?>, val handler: PointerInputEventHandler) : node.PageSource() {
    override fun create(): modifier.Node = T_2(this)

    override fun update(node: modifier.Node) = (node as T_2).update(this)
}

/**
 * The pointer input node under its short name (Q: its handler, X: its node's size packed, Q0: awaitPointerEventScope):
 * the scope its handler runs in while attached. The host hands it the events of the pointers that went down on its
 * node (positions local to the node), and a handler waiting in awaitPointerEvent resumes with each one.
 */
open class T_2(private var element: PointerInputElement) : modifier.Node(), C_2 {
    @JvmField
    var Q: PointerInputEventHandler = element.handler

    @JvmField
    var X: Long = 0L
    private var job: Job? = null
    private var waiting: CancellableContinuation<PointerEvent>? = null

    override var currentEvent: PointerEvent = PointerEvent(emptyList())
        protected set

    override val size: IntSize get() = IntSize(X)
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

    /** awaitPointerEventScope(block, continuation) for Java callers: the block, a suspending lambda of this scope. */
    @Suppress("UNCHECKED_CAST")
    fun Q0(block: Any?, continuation: Any?): Any? =
        (block as Function2<Any?, Any?, Any?>).invoke(this, continuation)

    /** Hands an event from the host to the handler waiting for one; false when none waits. */
    fun offer(event: PointerEvent): Boolean {
        val node = layoutNode
        if (node != null) X = node.width.toLong() shl 32 or (node.height.toLong() and 0xffffffffL)
        currentEvent = event
        val next = waiting ?: return false
        waiting = null
        next.resumeWith(Result.success(event))
        return true
    }

    override fun onAttach() {
        val handler = Q
        job = CoroutineScope(MainImmediate).launch(start = CoroutineStart.UNDISPATCHED) {
            suspendCoroutineUninterceptedOrReturn<Any?> { cont -> handler.invoke(this@T_2, J2.c_2.of(cont) as J2.c_2) }
        }
    }

    override fun onDetach() {
        job?.cancel()
        job = null
        waiting = null
    }

    fun update(next: PointerInputElement) {
        val restart = next.keys != element.keys
        element = next
        Q = next.handler
        if (restart && isAttached) {
            onDetach()
            onAttach()
        }
    }
}

object PointerDispatcher {
    private class Previous(val x: Float, val y: Float, val time: Long)

    private var targets: List<M0.LayoutNode> = emptyList()
    private val previous = HashMap<Int, Previous>()

    /** Hands one touch event to the pointer handlers of the nodes the gesture went down on; true when one of them
     *  consumed a change. */
    @JvmStatic
    fun dispatch(root: M0.LayoutNode, event: MotionEvent): Boolean {
        val action = event.actionMasked
        if (action == MotionEvent.ACTION_DOWN) targets = hit(composeview.ComposeHostView.popupAt(root, event.x, event.y) ?: root, event.x, event.y)
        var consumed = false
        for (node in targets) {
            for (input in node.nodes) {
                if (input is T_2 && input.isAttached) {
                    val changes = changes(node, event)
                    input.offer(PointerEvent(changes))
                    if (changes.any { it.isConsumed }) consumed = true
                }
            }
        }
        for (i in 0 until event.pointerCount) previous[event.getPointerId(i)] = Previous(event.getX(i), event.getY(i), event.eventTime)
        if (action == MotionEvent.ACTION_POINTER_UP) previous.remove(event.getPointerId(event.actionIndex))
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            targets = emptyList()
            previous.clear()
        }
        return consumed
    }

    private fun changes(node: M0.LayoutNode, event: MotionEvent): List<PointerInputChange> {
        val action = event.actionMasked
        return (0 until event.pointerCount).map { i ->
            val id = event.getPointerId(i)
            val before = previous[id]
            val lifted = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL ||
                (action == MotionEvent.ACTION_POINTER_UP && i == event.actionIndex)
            PointerInputChange(
                PointerId(id.toLong()), event.eventTime, Offset(event.getX(i) - node.x, event.getY(i) - node.y), !lifted,
                before?.time ?: event.eventTime,
                if (before == null) Offset(event.getX(i) - node.x, event.getY(i) - node.y) else Offset(before.x - node.x, before.y - node.y),
                before != null,
            )
        }
    }

    /** The nodes under the point that run pointer handlers, innermost first. */
    private fun hit(node: M0.LayoutNode, x: Float, y: Float): List<M0.LayoutNode> {
        if (!node.contains(x, y)) return emptyList()
        val out = ArrayList<M0.LayoutNode>()
        for (i in node.children.indices.reversed()) {
            val inner = hit(node.children[i], x, y)
            if (inner.isNotEmpty()) {
                out.addAll(inner)
                break
            }
        }
        if (node.nodes.any { it is T_2 }) out.add(node)
        return out
    }
}
