/*
 * Runs one of six suspend routines chosen by caseIndex, each reading flag and casting arg0, arg1
 * and arg2 to the types that case expects, so a caller passing other types gets a
 * ClassCastException. The routines emit a pending page event, animate an Animatable to a target,
 * send a market request on the IO dispatcher, play a two-step scale bounce before opening a file
 * entry, pass a conversation's message count to a navigator, and drive a LoadController's progress
 * animation. Only the market case returns a value; the others return Unit.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import app.render4.RenderContext
import app.sync.DeviceSession
import app.sync.MarketApiRequest
import loading.ProgressUpdate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween as retrySpec
import app.editor2.BrowseEntry
import app.editor2.FileListState
import app.lesson.ConversationStore
import org.json.JSONObject
import s.k_2 as ActionHandler
import s.l_2 as CancelEvent
import s.m_2 as PageState
import s.n_2 as PageWrapper
import w.v_2 as Navigator
import loading.LoadController

class PageLoadJob(
    private val caseIndex: Int,
    private val flag: Boolean,
    private var arg0: Any?,
    private val arg1: Any?,
    private val arg2: Any?,
) {

    /**
     * Indices 0 to 4 pick their own case; any other value, negative ones included, falls to the
     * controller case.
     */
    suspend fun run(): Any? = when (caseIndex) {
        0 -> runStateCase()
        1 -> runAnimateCase()
        2 -> runMarketCase()
        3 -> runLoadCase()
        4 -> runNavigateCase()
        else -> runControllerCase()
    }

    private suspend fun runStateCase(): Unit {
        val state = arg1 as MutableState<PageState?>
        // With no pending state nothing is emitted and the state is left unchanged.
        val current = state.value ?: return
        // flag chooses the event type: true wraps the current state in PageWrapper, false wraps it
        // in CancelEvent.
        val event = if (flag) PageWrapper(current) else CancelEvent(current)
        (arg2 as ActionHandler?)?.let {
            arg0 = state
            it.emit(event)
        }
        // Cleared whether or not a handler was given, so a later run over the same state finds
        // null and returns early.
        state.value = null
    }

    private suspend fun runAnimateCase(): Unit {
        val loadState = arg0 as Animatable<Float, AnimationVector1D>
        loadState.animateTo(if (flag) 1f else 0f, arg1 as AnimationSpec<Float>)
        (arg2 as () -> Unit)()
    }

    private suspend fun runMarketCase(): JSONObject {
        val deviceSession = arg0 as DeviceSession
        val endpoint = arg1 as String
        val payload = arg2 as JSONObject
        // When flag is false and the session holds a token, the request uses a copy built with the
        // same origin and certPin and null as the third argument; otherwise the session is used
        // unchanged.
        return if (!flag && deviceSession.token != null) {
            val refreshed = DeviceSession(deviceSession.origin, deviceSession.certPin, null)
            // Both branches run the request on Dispatchers.IO and return its JSONObject to the
            // caller.
            withContext(Dispatchers.IO) {
                MarketApiRequest(refreshed, auth = true, endpoint, payload).run()
            }
        } else {
            withContext(Dispatchers.IO) {
                MarketApiRequest(deviceSession, auth = true, endpoint, payload).run()
            }
        }
    }

    private suspend fun runLoadCase(): Unit {
        if (!flag) return
        val loadState = arg0 as Animatable<Float, AnimationVector1D>
        // Runs only when flag is true: the value overshoots to 1.08 over 110 ms, then settles to 1
        // over 160 ms, so the entry opens about 270 ms after the call.
        loadState.animateTo(
            targetValue = 1.08f,
            animationSpec = spec(durationMillis = 110),
        )
        loadState.animateTo(
            targetValue = 1f,
            animationSpec = spec(durationMillis = 160),
        )
        (arg1 as FileListState).host.fileSystem.open(arg2 as BrowseEntry)
    }

    private suspend fun runNavigateCase(): Unit {
        val visible = arg0 as MutableState<Boolean>
        val store = arg1 as ConversationStore
        val navigator = arg2 as Navigator
        // The navigator is called only while visible, and only when there are messages or flag
        // allows an empty conversation.
        if (visible.value &&
            (store.getActiveConversation().messages.isNotEmpty() || flag)
        ) {
            val size = store.getActiveConversation().messages.size
            navigator.scrollToItem(size, Int.MAX_VALUE)
        }
    }

    private suspend fun runControllerCase(): Unit {
        val controller = arg0 as LoadController
        val request = arg1 as AnimationSpec<Float>
        val renderContext = arg2 as RenderContext
        try {
            if (flag) {
                // With flag set, progress restarts from 0; otherwise it animates on from its
                // current value.
                controller.state.snapTo(0f)
            }
            controller.state.animateTo(
                1f,
                request,
                block = ProgressUpdate(renderContext, controller),
            )
        } finally {
            // This runs on completion, exception or cancellation, so loading is cleared even when
            // the animation is interrupted.
            controller.setLoading(false)
        }
    }

    private fun spec(durationMillis: Int): AnimationSpec<Float> =
        retrySpec(durationMillis = durationMillis)
}
