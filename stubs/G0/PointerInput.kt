// Hand-written stand-in for Compose UI's pointerInput modifier: the element it hangs on a node, the node that runs
// its handler in a G0.C_2 scope while attached (again when its keys change), and the dispatch of the host's touch
// events to the handlers of the nodes that a pointer went down on, innermost first.
package G0

import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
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
    override fun create(): modifier.Node = PointerInputNode(this)

    override fun update(node: modifier.Node) = (node as PointerInputNode).update(this)
}

class PointerInputNode(private var element: PointerInputElement) : modifier.Node() {
    var scope: C_2? = null
        private set
    private var job: Job? = null

    override fun onAttach() {
        val s = C_2(layoutNode)
        scope = s
        val handler = element.handler
        job = CoroutineScope(MainImmediate).launch(start = CoroutineStart.UNDISPATCHED) {
            suspendCoroutineUninterceptedOrReturn<Any?> { cont -> handler.invoke(s, J2.c_2.of(cont) as J2.c_2) }
        }
    }

    override fun onDetach() {
        job?.cancel()
        job = null
        scope = null
    }

    fun update(next: PointerInputElement) {
        val restart = next.keys != element.keys
        element = next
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

    /** Hands one touch event to the pointer handlers of the nodes the gesture went down on; false when none has one. */
    @JvmStatic
    fun dispatch(root: M0.LayoutNode, event: MotionEvent): Boolean {
        val action = event.actionMasked
        if (action == MotionEvent.ACTION_DOWN) targets = hit(root, event.x, event.y)
        val handled = targets.isNotEmpty()
        for (node in targets) {
            for (input in node.nodes) {
                val scope = (input as? PointerInputNode)?.scope ?: continue
                scope.offer(PointerEvent(changes(node, event)))
            }
        }
        for (i in 0 until event.pointerCount) previous[event.getPointerId(i)] = Previous(event.getX(i), event.getY(i), event.eventTime)
        if (action == MotionEvent.ACTION_POINTER_UP) previous.remove(event.getPointerId(event.actionIndex))
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            targets = emptyList()
            previous.clear()
        }
        return handled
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
        if (node.nodes.any { it is PointerInputNode }) out.add(node)
        return out
    }
}
