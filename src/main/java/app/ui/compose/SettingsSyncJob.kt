package app.ui.compose

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import q.s0_2 as SettingsSnapshot
import s.k_2 as ActionHandler

/**
 * The press handler of a pointer-input block (PointerInputLambda kind 0): invoked with the press
 * scope and the packed press position, it reports the press to listener and, once the pointer is
 * up or the gesture is cancelled, its outcome. completion is the unused continuation slot of the
 * lambda form its Java caller builds.
 */
class SettingsSyncJob(
    private val scope: CoroutineScope,
    private val state: MutableState<Any?>,
    private val listener: ActionHandler?,
    completion: Continuation<Any?>?,
) : Function3<Any?, Any?, Any?, Any?> {

    /** p1 the press scope, p2 the packed position, p3 the caller's continuation. */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val block: suspend () -> Unit = { run(p2 as Long, p1 as SettingsSnapshot) }
        return block.startCoroutineUninterceptedOrReturn(p3 as Continuation<Unit>)
    }

    suspend fun run(version: Long, snapshot: SettingsSnapshot): Unit {
        // Both jobs are launched on scope and run() returns without waiting. Nothing here orders
        // the loader against the state job.
        scope.launch(block = PageLoader(state, version, listener, null, 0) as suspend CoroutineScope.() -> Unit)
        // Read once, when run() is called. true reports the pending page as a PageWrapper, false
        // as a CancelEvent.
        val changed = snapshot.tryAwaitRelease()
        scope.launch {
            PageLoadJob(
                caseIndex = 0,
                flag = changed,
                arg0 = null,
                arg1 = state,
                arg2 = listener,
            ).run()
        }
    }
}
