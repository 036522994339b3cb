/*
 * Runs many small coroutine bodies from one class, each picked by caseId. Each instance works on
 * one captured object and keeps its resume point in label. m builds a fresh instance for the same
 * case with a new completion. e casts its two arguments and runs that new instance's p with Unit,
 * and p runs the state machine for the case. Before each suspending call a branch stores its next
 * label, so a COROUTINE_SUSPENDED result makes p return and a later resume re-enters at the
 * matching branch; any other label throws IllegalStateException.
 */
package app.ui.compose

import C.W_2
import C.d0_2
import C.w0_2
import C.x0_2
import S.X2_2
import android.content.Context
import android.graphics.Bitmap
import android.util.LruCache
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.compose.setValue
import app.pdf.SvgRenderer
import screens.ResultHolder
import app.lesson.AiRouteSettings as ConfigViewModel
import app.sync.NoteIndexStore as LocalConfigStore
import java.io.File

// Coroutine body shared by several suspend lambdas; caseId selects which one runs.
class SuspendTask : L2.i_2, T2.e_2 {

    /**
     * Fixed for the instance's life. Values 0 to 18 pick their own branch in m, e and p, and every
     * other value falls to the final else branch. The arity constructor always sets 12 and the
     * callback constructor always sets 4.
     */
    val caseId: Int
    /**
     * The object the body works on, cast by p to a type that depends on caseId. Case 12 also
     * writes its scope back here before each frame wait, so a resume at label 1 can read it again.
     */
    var captured: Any? = null
    /**
     * Resume point: 0 on first entry, then the value stored just before the last suspending call.
     * Cases 14 and 18 never suspend and read it as an integer argument instead, a size for case 14
     * and an index for case 18.
     */
    var label: Int = 0

    /**
     * Used only for case 12; captured stays null until m copies its value argument into the new
     * instance.
     */
    constructor(arity: Int, completion: J2.c_2?) : super(arity, completion) {
        caseId = 12
    }

    /**
     * Fixes arity at 2 and keeps the callback, cast to L2.i_2, as captured; case 4 in p later runs
     * it as a T2.c_2.
     */
    constructor(block: functions.Callback, completion: J2.c_2?) : super(2, completion) {
        caseId = 4
        captured = block as L2.i_2
    }

    /**
     * Lets m carry an integer in label; cases 14 and 18 use this form to pass a size or an index
     * into p.
     */
    constructor(target: Any?, label: Int, completion: J2.c_2?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.captured = target
        this.label = label
    }

    constructor(target: Any?, completion: J2.c_2?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.captured = target
    }

    /**
     * Builds a fresh instance for the same case with the given completion and passes on captured,
     * plus label for cases 14 and 18. Only cases 3 and 12 use value.
     */
    override fun m(completion: J2.c_2, value: Any?): J2.c_2 {
        return when (caseId) {
            0 -> SuspendTask(captured as L.l_2, completion, 0)
            1 -> SuspendTask(captured as x0_2, completion, 1)
            2 -> SuspendTask(captured as G0.T_2, completion, 2)
            3 -> {
                val task = SuspendTask(captured as N.h0_2, completion, 3)
                // The cast only checks that value is an s0.a_2, throwing ClassCastException if
                // not; nothing is kept.
                value as s0.a_2
                task
            }
            4 -> SuspendTask((captured as L2.i_2) as T2.c_2, completion)
            5 -> SuspendTask(captured as X2_2, completion, 5)
            6 -> SuspendTask(captured as app.ui4.G_2, completion, 6)
            7 -> SuspendTask(captured as app.ui4.L_2, completion, 7)
            8 -> SuspendTask(captured as app.ui4.PageCanvasNode, completion, 8)
            9 -> SuspendTask(captured as e3.m_2, completion, 9)
            10 -> SuspendTask(captured as ResultHolder, completion, 10)
            11 -> SuspendTask(captured as q.l0_2, completion, 11)
            12 -> {
                // Copies value into the new task's captured, where p reads it back as the e3.u_2
                // scope whose activity ends the frame loop.
                val task = SuspendTask(2, completion)
                task.captured = value
                task
            }
            13 -> SuspendTask(captured as W.o0_2, completion, 13)
            14 -> SuspendTask(captured as File, label, completion, 14)
            15 -> SuspendTask(captured as Context, completion, 15)
            16 -> SuspendTask(captured as ConfigViewModel, completion, 16)
            17 -> SuspendTask(captured as W.Z_2, completion, 17)
            18 -> SuspendTask(captured as x.u_2, label, completion, 18)
            else -> SuspendTask(captured as q.o_2, completion, 19)
        }
    }

    /**
     * Invoke entry point: p1 is the argument, and p2 is the completion. Each branch builds a fresh
     * instance, through m or directly for case 3, and runs its p with Unit, so the state of this
     * instance is never reused.
     */
    override fun e(p1: Any?, p2: Any?): Any? {
        return when (caseId) {
            3 -> {
                val offset = (p1 as s0.a_2).a
                SuspendTask(captured as N.h0_2, p2 as J2.c_2, 3).p(Unit)
            }
            // Case 8 ignores what p returned and always reports COROUTINE_SUSPENDED to its caller.
            8 -> {
                (m(p2 as J2.c_2, p1 as e3.u_2) as SuspendTask).p(Unit)
                K2.a_2.COROUTINE_SUSPENDED
            }
            13 -> (m(p2 as J2.c_2, p1 as F2.h_2) as SuspendTask).p(Unit)
            // Case 18 returns Unit whatever p returned.
            18 -> {
                val unit = Unit
                (m(p2 as J2.c_2, p1 as q.x0_2) as SuspendTask).p(unit)
                unit
            }
            else -> (m(p2 as J2.c_2, p1 as e3.u_2) as SuspendTask).p(Unit)
        }
    }

    /**
     * Steps the state machine. `$result` is Unit on the first call from e, or the value a
     * suspended call resumed with. Every branch passes it to a.a_2.Z before going on.
     */
    override fun p(p1: Any?): Any? {
        val `$result` = p1
        // Only cases 8 and 12 use this value, passing it to W.p_2.v for their frame waits.
        val context = n
        val unit: Any = Unit
        val suspended = K2.a_2.COROUTINE_SUSPENDED
        when (caseId) {
            0 -> {
                when (label) {
                    0 -> {
                        a.a_2.Z(`$result`)
                        val state = captured as L.l_2
                        // Setting label 1 before the call makes a resume land in the branch that
                        // just returns unit.
                        label = 1
                        val outcome = e3.w_2.f(L.k_2(state, null), this)
                        if (outcome === suspended) return suspended
                    }
                    1 -> a.a_2.Z(`$result`)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            1 -> {
                when (label) {
                    0 -> {
                        a.a_2.Z(`$result`)
                        val owner = captured as x0_2
                        label = 1
                        val items = j.E_2()
                        val flow = owner.a.a
                        val collector = w0_2(0, items, owner)
                        // Returns COROUTINE_SUSPENDED whatever k returned, so this body only
                        // reaches unit through a resume at label 1.
                        h3.t_2.k(flow, collector, this)
                        return suspended
                    }
                    1 -> a.a_2.Z(`$result`)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            2 -> {
                val node = captured as G0.T_2
                when (label) {
                    0 -> {
                        a.a_2.Z(`$result`)
                        val handler: PointerInputEventHandler = node.Q
                        // Stores 2 rather than 1; branches 1 and 2 finish the same way.
                        label = 2
                        if (handler.invoke(node as G0.C_2, this as J2.c_2) === suspended) return suspended
                    }
                    1, 2 -> a.a_2.Z(`$result`)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            3 -> {
                val selection = captured as N.h0_2
                when (label) {
                    0 -> {
                        a.a_2.Z(`$result`)
                        // If d() gives null or w is null, no call is made and the body returns
                        // unit at once, with label still 0.
                        val pair = selection.d()
                        if (pair != null) {
                            val text = pair.b as X0.g_2
                            val range = (pair.n as X0.M_2).a
                            val handler = selection.w
                            if (handler != null) {
                                label = 1
                                val outcome = handler.c(text, range, this)
                                if (outcome === suspended) return suspended
                            }
                        }
                    }
                    1 -> a.a_2.Z(`$result`)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            4 -> {
                when (label) {
                    0 -> {
                        a.a_2.Z(`$result`)
                        val block = captured as L2.i_2
                        label = 1
                        // Runs the captured block with this instance as its continuation.
                        if ((block as T2.c_2).h(this) === suspended) return suspended
                    }
                    1 -> a.a_2.Z(`$result`)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            5 -> {
                when (label) {
                    0 -> {
                        a.a_2.Z(`$result`)
                        val ref = U2.s_2()
                        val owner = captured as X2_2
                        val flow = owner.N.a
                        // Collects the flow into a w0_2 built with a fresh U2.s_2 and the owner,
                        // again returning COROUTINE_SUSPENDED without checking k's result.
                        val collector = w0_2(4, ref, owner)
                        label = 1
                        h3.t_2.k(flow, collector, this)
                        return suspended
                    }
                    1 -> a.a_2.Z(`$result`)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            6 -> {
                when (label) {
                    0 -> {
                        a.a_2.Z(`$result`)
                        val first = U2.s_2()
                        val second = U2.s_2()
                        val third = U2.s_2()
                        val owner = captured as app.ui4.G_2
                        val flow = owner.N.a
                        // Three separate U2.s_2 objects go to the W_2 collector along with the
                        // owner.
                        val collector = W_2(first, second, third, owner, 2)
                        label = 1
                        h3.t_2.k(flow, collector, this)
                        return suspended
                    }
                    1 -> a.a_2.Z(`$result`)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            7 -> {
                when (label) {
                    0 -> {
                        a.a_2.Z(`$result`)
                        val node = captured as app.ui4.L_2
                        label = 1
                        if (Q.c_2.j(node, null, this) === suspended) return suspended
                    }
                    1 -> a.a_2.Z(`$result`)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            8 -> {
                val node = captured as app.ui4.PageCanvasNode
                var awaitChannel = true
                // Label 1 means a channel wait just finished, so the first channel wait is
                // skipped. Label 2 means a frame wait finished, so updateContent() runs before the next
                // channel wait.
                when (label) {
                    // A first entry falls through to the channel wait.
                    0 -> a.a_2.Z(`$result`)
                    1 -> {
                        a.a_2.Z(`$result`)
                        awaitChannel = false
                    }
                    2 -> {
                        a.a_2.Z(`$result`)
                        node.renderer?.updateContent()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (awaitChannel) {
                    val channel = node.relaunchChannel
                    if (channel != null) {
                        // Label 1 is stored first, so a resume skips this wait and goes straight
                        // into the loop.
                        label = 1
                        if (channel.c(this) === suspended) return suspended
                    }
                }
                while (true) {
                    if (node.renderer != null) {
                        val onFrame = o.g0_2(0)
                        label = 2
                        // The frame wait stores label 2 first, so a resume re-enters at the branch
                        // that calls updateContent() and then waits on the channel again. This loop never
                        // returns unit and only leaves by suspending.
                        if (W.p_2.v(context).c(W.S_2(onFrame, 0), this) === suspended) break
                        // Reached only when the frame wait finished without suspending.
                        node.renderer?.updateContent()
                    }
                    // With no renderer the loop skips the frame wait and goes straight to the
                    // channel wait.
                    val channel = node.relaunchChannel
                    if (channel != null) {
                        label = 1
                        if (channel.c(this) === suspended) break
                    }
                }
                // Reached only through a break, which only follows a suspension.
                return suspended
            }
            9 -> {
                when (label) {
                    0 -> {
                        a.a_2.Z(`$result`)
                        val deferred = captured as e3.m_2
                        label = 1
                        // Returns e0's result directly. If it suspends, the resume at label 1
                        // hands back the resumed value unchanged, so the body's result is the
                        // deferred's result.
                        return deferred.e0(this)
                    }
                    1 -> {
                        a.a_2.Z(`$result`)
                        return `$result`
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            10 -> {
                when (label) {
                    0 -> {
                        a.a_2.Z(`$result`)
                        val deferred = (captured as ResultHolder).deferred
                        label = 1
                        // Unlike case 9, the awaited value is dropped and the body returns unit.
                        if (deferred.e0(this) === suspended) return suspended
                    }
                    1 -> a.a_2.Z(`$result`)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            11 -> {
                when (label) {
                    0 -> {
                        a.a_2.Z(`$result`)
                        val channel = (captured as q.l0_2).g
                        label = 1
                        // Same pattern as case 9: the body's result is whatever e3.w_2.f produces
                        // for the d0_2 built from the channel.
                        return e3.w_2.f(d0_2(channel, null, 26), this)
                    }
                    1 -> {
                        a.a_2.Z(`$result`)
                        return `$result`
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            12 -> {
                val scope: e3.u_2
                when (label) {
                    0 -> {
                        a.a_2.Z(`$result`)
                        scope = captured as e3.u_2
                    }
                    1 -> {
                        scope = captured as e3.u_2
                        a.a_2.Z(`$result`)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Waits for one frame after another while the scope is active
                while (e3.w_2.p(scope.h())) {
                    val onFrame = o.g0_2(0)
                    // Kept in captured so re-entry at label 1 reads the same scope.
                    captured = scope
                    label = 1
                    if (W.p_2.v(context).c(onFrame, this) === suspended) return suspended
                }
                // Reached once e3.w_2.p(scope.h()) is false, including on the first check.
                return unit
            }
            13 -> {
                val visible = captured as W.o0_2
                when (label) {
                    0 -> {
                        a.a_2.Z(`$result`)
                        // Holds the value false across the e3.w_2.g(150L) wait. It is set back to
                        // true both when the wait returns at once and after a resume.
                        visible.value = false
                        label = 1
                        if (e3.w_2.g(150L, this) === suspended) return suspended
                    }
                    1 -> a.a_2.Z(`$result`)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                visible.value = true
                return unit
            }
            14 -> {
                a.a_2.Z(`$result`)
                val cache: LruCache<*, *> = SvgRenderer.recentCache
                val path = (captured as File).path
                // Label holds one size used for both of loadBitmap's first two arguments; for
                // example, label 256 gives loadBitmap(256, 256, path).
                val size = label
                val bitmap: Bitmap? = SvgRenderer.loadBitmap(size, size, path)
                // A null bitmap makes the body return null; otherwise the bitmap is wrapped in
                // t0.f_2.
                return if (bitmap != null) t0.f_2(bitmap) else null
            }
            15 -> {
                when (label) {
                    0 -> {
                        a.a_2.Z(`$result`)
                        val store = LocalConfigStore(captured as Context, 1)
                        label = 1
                        // Returns loadDirectAiConfig's result as the body's result; label 1 only
                        // matters if that result was COROUTINE_SUSPENDED.
                        return store.loadDirectAiConfig()
                    }
                    1 -> {
                        a.a_2.Z(`$result`)
                        return `$result`
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            16 -> {
                val viewModel = captured as ConfigViewModel
                // True when re-entered after the clearing call suspended, so the clear is not
                // started again.
                val resumed = when (label) {
                    0 -> {
                        a.a_2.Z(`$result`)
                        false
                    }
                    1 -> true
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    try {
                        if (resumed) {
                            a.a_2.Z(`$result`)
                        } else {
                            val defaultDispatcher: l3.e_2 = e3.E_2.a
                            val ioDispatcher = l3.d_2.A
                            // Case 4 of app.render.SuspendTask on the view model; e3.w_2.z runs it
                            // on ioDispatcher and this body waits for it.
                            val clearConfig = app.render.SuspendTask(viewModel, null, 4)
                            label = 1
                            if (e3.w_2.z(ioDispatcher, clearConfig, this) === suspended) return suspended
                        }
                        // Reached only after the clear finished; resets config to null and
                        // configText and message to empty strings.
                        viewModel.config.setValue(null)
                        viewModel.configText.setValue("")
                        viewModel.message.setValue("")
                    } catch (e: Exception) {
                        viewModel.message.setValue("\u65e0\u6cd5\u6e05\u9664\u672c\u673a\u914d\u7f6e\uff0c\u8bf7\u68c0\u67e5\u8bbe\u5907\u5b58\u50a8")
                    }
                } catch (e: Throwable) {
                    viewModel.setLoading(false)
                    throw e
                }
                viewModel.setLoading(false)
                return unit
            }
            17 -> {
                when (label) {
                    0 -> {
                        a.a_2.Z(`$result`)
                        label = 1
                        // The value is set to true once the e3.w_2.g(160L) call finishes, either
                        // at once or after a resume.
                        if (e3.w_2.g(160L, this) === suspended) return suspended
                    }
                    1 -> a.a_2.Z(`$result`)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (captured as W.Z_2).value = true
                return unit
            }
            18 -> {
                a.a_2.Z(`$result`)
                val state = captured as x.u_2
                // Label holds the target index here, not a resume point.
                val index = label
                val positions = state.d
                // The prefetch state is reset only when the stored pair differs from (index, 0).
                // For example, with index 3, b.g() 3 and c.g() 0 it is kept; with c.g() 5 it is
                // cleared.
                if (positions.b.g() != index || positions.c.g() != 0) {
                    val prefetch = state.m
                    prefetch.e()
                    prefetch.b = null
                    prefetch.c = -1
                }
                // Stores the pair (index, 0), clears e and calls k on j when j is present.
                positions.a(index, 0)
                positions.e = null
                state.j?.k()
                return unit
            }
            else -> {
                when (label) {
                    0 -> {
                        a.a_2.Z(`$result`)
                        // Case 19 and any caseId above it animate A toward 0f. The spec comes from
                        // m.d_2.r(0.0f, 400.0f, 0.5f, 1), and the call passes true and 8 to
                        // m.d_2.h.
                        val animatable = (captured as q.o_2).A as m.k_2
                        val target = 0.0f
                        val spec = m.d_2.r(0.0f, 400.0f, 0.5f, 1)
                        label = 1
                        if (m.d_2.h(animatable, target, spec, true, null, this, 8) === suspended) return suspended
                    }
                    1 -> a.a_2.Z(`$result`)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
        }
    }
}
