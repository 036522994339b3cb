/*
 * Runs 29 different suspend bodies from one SuspendLambda class. Each constructor stores a
 * caseIndex and up to three captured values in field0, field1 and field2. create() copies those
 * values into a fresh instance bound to a new completion, and for some cases it puts the
 * invocation argument into field0. invokeSuspend then dispatches on caseIndex to a state machine
 * for that body. Inside each body, label is set before a suspending call and COROUTINE_SUSPENDED
 * is passed upward; the next resume re-enters invokeSuspend with that call's result. A body must
 * be started through invoke or create, because a resume that arrives with an unexpected label
 * throws IllegalStateException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.pipeline

import android.content.ContentResolver
import android.net.Uri
import android.util.AtomicFile
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.compose.setValue
import app.common.AnimateCollector
import app.ui.compose.ActionDispatcher as CancelFlagHandler
import app.common.CollectInContextCoroutine
import app.ui.compose.StorageCoroutine as ReadUriCoroutine
import app.notes.model.Color2 as ConfigEntry
import app.lesson.LoadActionCoroutine as DeleteSkillCoroutine
import app.lesson.TeachingStyleSkill as InstalledSkill
import app.lesson.SandboxWebViewClient
import app.lesson.SheetController
import app.lesson.StyleSkillStore as SkillStore
import media.ImageImportRequest as ImportRequest
import app.outbox.PendingRequestQueue
import app.state.StateReader
import app.sync.DeviceSession as ApiClient
import app.sync.MutateCoroutine
import app.sync.RecordFailureCoroutine
import app.sync.SyncController
import app.sync.SyncException
import app.sync.SyncItem
import app.sync.SyncRepository
import app.task.TaskAction
import app.editor2.ActionRunner as CompletionCallback
import app.editor2.SuspendPageAction as SaveConfigCoroutine
import app.editor2.TrashCoroutine as SaveItemsCoroutine
import app.editor2.NoteEditor as TutorViewModel

import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

import org.json.JSONObject

/**
 * Several suspend lambdas sharing one class: [caseIndex] selects the body and
 * [label] records where a suspended body resumes.
 */
class ScriptInjectCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Resume point of the running body. 0 means not yet started. Each body sets it just before a
     * suspending call, so the following invokeSuspend call enters the branch that consumes that
     * call's result. A label the body does not handle throws "call to 'resume' before 'invoke'".
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed when the object is built and passed unchanged by create() to the fresh instance. Any
     * value other than 0–27 falls into the else body of invokeSuspend, and create() rebuilds such
     * instances with index 28.
     */
    @JvmField
    val caseIndex: Int

    /**
     * For cases 1, 3, 4, 7, 9, 10, 14, 16–19, 21 and 27, create() puts the invocation argument
     * here. Some bodies also park locals here so they survive a suspension: the caught failure in
     * case 0, the channel in case 2 and the iterator in case 11.
     */
    @JvmField
    var field0: Any? = null

    /**
     * Second captured value. Case 2 also uses it to keep its iterator between suspensions, because
     * a local would be lost when invokeSuspend returns.
     */
    @JvmField
    var field1: Any? = null

    /**
     * Third captured value. It is read-only after construction and is shared by every instance
     * that create() copies from this one.
     */
    @JvmField
    val field2: Any?

    constructor(
        block: suspend () -> Unit,
        errorText: MutableState<String?>,
        sending: MutableState<Boolean>,
        completion: Continuation<*>?
    ) : super(2, completion as Continuation<Any?>?) {
        // Body 26 runs block and reports any Exception into errorText. It clears sending on every
        // exit path.
        caseIndex = 26
        field0 = block
        field1 = errorText
        field2 = sending
    }

    /**
     * Body 21 waits on job, then runs block. field0 stays null here; create() fills it with the
     * CoroutineScope passed to invoke.
     */
    constructor(
        job: e3.W_2,
        block: suspend CoroutineScope.() -> Unit,
        completion: Continuation<*>?
    ) : super(2, completion as Continuation<Any?>?) {
        caseIndex = 21
        field1 = job
        field2 = block
    }

    /**
     * Body 2 captures only the channel. field0 and field1 start null and are filled only while the
     * body is draining.
     */
    constructor(channel: g3.c_2, completion: Continuation<*>?) : super(2, completion as Continuation<Any?>?) {
        caseIndex = 2
        field2 = channel
    }

    /**
     * Generic form with two captures. field0 is left for create() to fill with the invocation
     * argument, or for the body to use as scratch space.
     */
    constructor(
        first: Any?,
        second: Any?,
        completion: Continuation<*>?,
        caseIndex: Int
    ) : super(2, completion as Continuation<Any?>?) {
        this.caseIndex = caseIndex
        field1 = first
        field2 = second
    }

    /**
     * Generic form with three captures. This form is used by the cases whose create() branch
     * ignores the invocation argument.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        completion: Continuation<*>?,
        caseIndex: Int
    ) : super(2, completion as Continuation<Any?>?) {
        this.caseIndex = caseIndex
        field0 = first
        field1 = second
        field2 = third
    }

    /**
     * Builds a fresh instance for each start, so the state machine's mutable label and scratch
     * fields never leak between runs. Example: case 7 started with the key "k1" gives a new
     * instance with field0 = "k1", label = 0 and the same field1 and field2.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val created = when (caseIndex) {
            0 -> ScriptInjectCoroutine(field1, field2, completion, 0)
            1 -> ScriptInjectCoroutine(field1, field2, completion, 1).also { it.field0 = value }
            // Case 2 is rebuilt from field2 alone, and value is discarded.
            2 -> ScriptInjectCoroutine(field2 as g3.c_2, completion)
            3 -> ScriptInjectCoroutine(field1, field2, completion, 3).also { it.field0 = value }
            4 -> ScriptInjectCoroutine(field1, field2, completion, 4).also { it.field0 = value }
            5 -> ScriptInjectCoroutine(field0, field1, field2, completion, 5)
            6 -> ScriptInjectCoroutine(field0, field1, field2, completion, 6)
            7 -> ScriptInjectCoroutine(field1, field2, completion, 7).also { it.field0 = value }
            8 -> ScriptInjectCoroutine(field0, field1, field2, completion, 8)
            9 -> ScriptInjectCoroutine(field1, field2, completion, 9).also { it.field0 = value }
            10 -> ScriptInjectCoroutine(field1, field2, completion, 10).also { it.field0 = value }
            11 -> ScriptInjectCoroutine(field1, field2, completion, 11)
            12 -> ScriptInjectCoroutine(field0, field1, field2, completion, 12)
            13 -> ScriptInjectCoroutine(field0, field1, field2, completion, 13)
            14 -> ScriptInjectCoroutine(field1, field2, completion, 14).also { it.field0 = value }
            15 -> ScriptInjectCoroutine(field0, field1, field2, completion, 15)
            16 -> ScriptInjectCoroutine(field1, field2, completion, 16).also { it.field0 = value }
            17 -> ScriptInjectCoroutine(field1, field2, completion, 17).also { it.field0 = value }
            18 -> ScriptInjectCoroutine(field1, field2, completion, 18).also { it.field0 = value }
            19 -> ScriptInjectCoroutine(field1, field2, completion, 19).also { it.field0 = value }
            20 -> ScriptInjectCoroutine(field0, field1, field2, completion, 20)
            // The typed constructor is reused, so the casts must match what the case 21
            // constructor stored.
            21 -> ScriptInjectCoroutine(
                field1 as e3.W_2,
                field2 as suspend CoroutineScope.() -> Unit,
                completion
            ).also { it.field0 = value }
            22 -> ScriptInjectCoroutine(field0, field1, field2, completion, 22)
            23 -> ScriptInjectCoroutine(field0, field1, field2, completion, 23)
            24 -> ScriptInjectCoroutine(field0, field1, field2, completion, 24)
            25 -> ScriptInjectCoroutine(field0, field1, field2, completion, 25)
            // Case 26 ignores value. Its three captures go back through the typed constructor.
            26 -> ScriptInjectCoroutine(
                field0 as suspend () -> Unit,
                field1 as MutableState<String?>,
                field2 as MutableState<Boolean>,
                completion
            )
            // Case 27 receives the skill to delete as the invocation argument. Every unlisted
            // index, including 28, becomes index 28 below.
            27 -> ScriptInjectCoroutine(field1, field2, completion, 27).also { it.field0 = value }
            else -> ScriptInjectCoroutine(field0, field1, field2, completion, 28)
        }
        return created as Continuation<Unit>
    }

    /**
     * Function2 entry point: p2 is the caller's continuation. The fresh instance is started with a
     * successful Unit result, so its label 0 branch runs first. The return value is either the
     * body's result or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as ScriptInjectCoroutine).invokeSuspend(Result.success(Unit))
    }

    /** Runs [block] with this coroutine as its completion; returns COROUTINE_SUSPENDED if it suspended. */
    private fun callSuspend(block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(this)

    /**
     * Each label 0 branch starts with result.getOrThrow(), so a failure delivered on the first
     * resume surfaces before any work is done. Later labels call it to receive the value, or to
     * rethrow the error, of the call they suspended in.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                // Runs task.beforeRun, then the TaskAction, then task.afterRun. Labels 1 to 4 mark
                // which of these steps the body is resuming from: 1 is beforeRun, 2 is the action,
                // 3 is afterRun after success and 4 is afterRun after failure.
                val task = field1 as PipelineTask
                var failure: Throwable? = null
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        try {
                            val beforeRun = task.beforeRun
                            if (beforeRun != null) {
                                label = 1
                                if (callSuspend(beforeRun) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }
                        } catch (e: Throwable) {
                            // A failing beforeRun leaves failure set, so the action is skipped.
                            // afterRun still runs, and then this failure is thrown.
                            failure = e
                        }
                    }
                    // Label 1 resumes from beforeRun and label 2 from the action. Both only record
                    // a failure here; which step runs next is decided below.
                    1, 2 -> try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        failure = e
                    }
                    3 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    4 -> {
                        // The saved failure is restored from field0. If afterRun itself failed,
                        // getOrThrow throws that error instead, and the saved failure is dropped.
                        val error = field0 as Throwable
                        result.getOrThrow()
                        throw error
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The label != 2 test stops the action from running twice. Example: resuming with
                // label 2 and a successful result skips straight to afterRun with failure still
                // null.
                if (failure == null && label != 2) {
                    try {
                        label = 2
                        if (callSuspend { (field2 as TaskAction).run(task) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // afterRun runs on success and on failure; a failure is rethrown afterwards
                val afterRun = task.afterRun
                if (failure != null) {
                    if (afterRun != null) {
                        // A local would not survive the suspension inside afterRun, so the failure
                        // is parked in field0 and label 4 restores it.
                        field0 = failure
                        label = 4
                        if (callSuspend(afterRun) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // Reached when afterRun is null, or when afterRun finished without suspending.
                    // In both cases the original failure propagates.
                    throw failure
                }
                if (afterRun != null) {
                    // The success path uses label 3, so a suspended afterRun resumes into the
                    // branch that simply returns Unit.
                    label = 3
                    if (callSuspend(afterRun) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            1 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Collects the snapshotFlow built from source into an AnimateCollector,
                        // which also receives the invocation scope. The body only reaches label 1
                        // when collect returns or throws.
                        val scope = field0 as CoroutineScope
                        val source = field1 as androidx.compose.runtime.State<*>
                        val values = snapshotFlow(StateReader(source, 1))
                        val collector = AnimateCollector(1, field2 as m.c_2, scope)
                        label = 1
                        if (callSuspend { values.collect(collector) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            2 -> {
                // Drains the channel; any failure cancels it before being rethrown
                val channel: g3.p_2
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // A fresh start reads the channel from field2. Label 1 restores it from
                        // field0, where the loop saved it before each suspending call.
                        channel = field2 as g3.c_2
                    }
                    1 -> channel = field0 as g3.p_2
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    val iterator: g3.b_2
                    var hasNext: Any?
                    if (label == 0) {
                        // field0 and field1 are written before the call because iterator.b may
                        // suspend. On resume they are the only way back to the channel and the
                        // iterator.
                        iterator = g3.b_2(field2 as g3.c_2)
                        field0 = channel
                        field1 = iterator
                        label = 1
                        hasNext = iterator.b(this)
                        if (hasNext === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        iterator = field1 as g3.b_2
                        // When b suspended, its eventual Boolean arrives here as the resume value.
                        hasNext = result.getOrThrow()
                    }
                    while (hasNext as Boolean) {
                        // For each element, N0.w0_2.b is set to false. The k0.n_2.j.h test is read
                        // while holding the lock on k0.n_2.c, and k0.n_2.a() is called outside the
                        // lock only when that test was true.
                        iterator.c()
                        N0.w0_2.b.set(false)
                        val pending = synchronized(k0.n_2.c) {
                            val snapshot = k0.n_2.j.h
                            snapshot != null && snapshot.h()
                        }
                        if (pending) {
                            k0.n_2.a()
                        }
                        field0 = channel
                        field1 = iterator
                        label = 1
                        hasNext = iterator.b(this)
                        if (hasNext === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } catch (e: Throwable) {
                    // A cancellation is passed on as it is. Any other error is wrapped in a
                    // CancellationException with the error as its cause. The channel is cancelled
                    // with that cause, and then the original error is rethrown to the caller.
                    val cause = e as? CancellationException
                        ?: CancellationException("Channel was consumed, consumer had failed").also { it.initCause(e) }
                    channel.b(cause)
                    throw e
                }
                // After a normal end, when hasNext turns false, channel.b receives null instead of
                // a cause.
                channel.b(null)
                return Unit
            }
            3 -> {
                var outcome: Any? = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = field0 as CoroutineScope
                        val target = field1 as W.x0_2
                        val node = field2 as N0.V_2
                        label = 1
                        // never completes normally, so this body always reports suspension here
                        target.d(scope, node, this)
                    }
                    // Label 1 is only reached if target.d ever resumes this continuation. Its
                    // result is checked and Unit is returned.
                    1 -> {
                        result.getOrThrow()
                        outcome = Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // On the label 0 path outcome stays COROUTINE_SUSPENDED, because target.d's return
                // value is not inspected.
                return outcome
            }
            4 -> {
                val flow = field2 as Flow<Any?>
                val targetContext = field1 as CoroutineContext
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val producer = field0 as W.o0_2
                        // An empty target context collects directly in the caller's context
                        // through a W.P0 collector (label 1). Any other context runs
                        // CollectInContextCoroutine under withContext (label 2).
                        if (targetContext == EmptyCoroutineContext) {
                            val collector = W.P0(producer, 0)
                            label = 1
                            if (callSuspend { flow.collect(collector) } === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } else {
                            val block = CollectInContextCoroutine(flow, producer, null, 14)
                            label = 2
                            if (callSuspend { withContext(targetContext, block) } === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    // Both paths resume the same way: the result is only checked for failure.
                    1, 2 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            5 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // A null message ends the body at once, so neither the snackbar call nor
                        // the clearing below happens.
                        val message = field0 as String? ?: return Unit
                        val snackbar = field1 as S.o2_2
                        label = 1
                        if (S.o2_2.b(snackbar, message, null, null, this, 14) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // Whether the call resumes here or returns without suspending, execution falls
                    // through and clears the view model's message. A failure throws first and
                    // leaves the message set.
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (field2 as TutorViewModel).current().message.value = null
                return Unit
            }
            6 -> {
                val request = field0 as ImportRequest
                val bytes: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The URI is read on Dispatchers.IO by ReadUriCoroutine. Its result is a
                        // nullable ByteArray that arrives either directly or as the resume value.
                        val read = ReadUriCoroutine(field1 as ContentResolver, field2 as Uri, null, 1)
                        label = 1
                        bytes = callSuspend { withContext(Dispatchers.IO, read as suspend CoroutineScope.() -> Any?) }
                        if (bytes === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> bytes = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val data = bytes as ByteArray?
                if (data != null) {
                    // Null bytes skip the import entirely. Otherwise the bytes go to the active
                    // editor, together with the request's insert value.
                    request.editor.resolveActive().importImageBytes(data, null, null, request.insert)
                }
                return Unit
            }
            7 -> {
                // onProgress is called once before the fetch and once after it succeeds. A failing
                // fetch throws at getOrThrow, so the second call is skipped.
                val onProgress = field1 as () -> Unit
                val key = field0 as String?
                val bytes: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        onProgress()
                        val client = (field2 as SyncRepository).client
                        // field0 is cleared before suspending. The key is already held by the
                        // local captured in the lambda, so the fetch still receives it.
                        field0 = null
                        label = 1
                        bytes = callSuspend { client.fetch(key, null) }
                        if (bytes === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> bytes = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                onProgress()
                // The fetched value becomes this body's result, passed to whoever awaits the
                // invocation.
                return bytes
            }
            8 -> {
                val item = field1 as SyncItem
                val controller = field0 as SyncController
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The failure is first recorded through RecordFailureCoroutine on
                        // Dispatchers.IO. The in-memory counters below change only after that call
                        // succeeds, on whatever thread resumes this body.
                        val record = RecordFailureCoroutine(controller, item, null, 2)
                        label = 1
                        if (callSuspend { withContext(Dispatchers.IO, record) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                controller.failureCount++
                controller.setFailedItem(item)
                // The attempt count is one more than the current attemptState value. Example: g()
                // returning 2 leads to setAttempts(3).
                controller.setAttempts(controller.attemptState.g() + 1)
                val message = (field2 as SyncException).message
                // A SyncException with a null message stores an empty string as the last error.
                controller.setLastError(message ?: "")
                return Unit
            }
            9 -> {
                var outcome: Any? = Unit
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = field0 as CoroutineScope
                        val collector = field1 as FlowCollector<Any?>
                        val source = field2 as i3.f_2
                        val sourceContext = source.b
                        val capacity = source.n
                        // A capacity of -3 becomes -2 before the channel is created. Every other
                        // capacity passes through unchanged; for example, 64 stays 64.
                        val produceCapacity = if (capacity == -3) -2 else capacity
                        val overflow = source.A
                        val start = CoroutineStart.ATOMIC
                        val block = i3.e_2(source, null, 0)
                        val channel = g3.j_2.a(produceCapacity, 4, overflow)
                        // The collector's scope context is merged with the source's own context.
                        // The interceptor check below then decides whether Dispatchers.Default is
                        // added.
                        val combined = e3.w_2.i(scope.coroutineContext, sourceContext, true)
                        val defaultDispatcher = Dispatchers.Default
                        // fall back to the default dispatcher when no interceptor is present
                        val producerContext =
                            if (combined !== defaultDispatcher && combined[ContinuationInterceptor] == null) {
                                combined + defaultDispatcher
                            } else {
                                combined
                            }
                        val producer = g3.n_2(producerContext, channel)
                        // The producer is started with CoroutineStart.ATOMIC, so its block begins
                        // even if cancellation is requested before it is dispatched.
                        producer.g0(start, producer, block)
                        label = 1
                        // outcome stays Unit unless h3.u_2.f reports suspension. A later resume
                        // comes back through label 1.
                        if (h3.u_2.f(collector, producer, true, this) === COROUTINE_SUSPENDED) {
                            outcome = COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }
            10 -> {
                val transition = field1 as m.h0_2
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val producer = field0 as W.o0_2
                        // Observes a snapshotFlow built from the transition and collects it with
                        // an h3.i_2 collector. That collector holds the producer, the transition
                        // and the MutableState from field2.
                        val values = snapshotFlow(F0.b_2(12, transition))
                        val collector = h3.i_2(producer, transition, field2 as MutableState<Any?>, 2)
                        label = 1
                        if (callSuspend { values.collect(collector) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            11 -> {
                val queue = field1 as PendingRequestQueue
                val iterator: Iterator<JSONObject>
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // A null listFiles result produces an empty list, so nothing is sent. The
                        // ".json" suffix test is case-sensitive (ignoreCase false), so a name
                        // ending in ".JSON" is skipped.
                        val files = queue.directory.listFiles()
                        val requests: List<JSONObject>
                        if (files != null) {
                            val pending = ArrayList<File>()
                            for (file in files) {
                                val name = file.name
                                if (name.endsWith(".json", false)) {
                                    pending.add(file)
                                }
                            }
                            val parsed = ArrayList<JSONObject>(pending.size)
                            requests = parsed
                            // Every matching file is read and parsed before anything is sent. One
                            // unreadable or malformed file throws here, so none of the requests go
                            // out.
                            for (file in pending) {
                                val stream = AtomicFile(file).openRead()
                                // use closes the reader, and with it the AtomicFile stream, even
                                // when reading fails.
                                val text = BufferedReader(InputStreamReader(stream, Charsets.UTF_8), 8192).use {
                                    it.readText()
                                }
                                parsed.add(JSONObject(text))
                            }
                        } else {
                            requests = emptyList()
                        }
                        iterator = requests.iterator()
                    }
                    1 -> {
                        iterator = field0 as Iterator<JSONObject>
                        result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Requests are sent one at a time, in the order listFiles returned them. A failing
                // send propagates out of the loop, and the remaining requests are not sent.
                while (iterator.hasNext()) {
                    val request = iterator.next()
                    // The body is deep-copied through its JSON text, so removing "requestId" does
                    // not change the parsed request object.
                    val body = JSONObject(request.getJSONObject("body").toString())
                    body.remove("requestId")
                    val client = field2 as ApiClient
                    val route = request.getString("route")
                    // The iterator is saved before each send, so a resume through label 1
                    // continues with the next request.
                    field0 = iterator
                    label = 1
                    if (callSuspend { queue.send(client, route, body) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            12 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val source = field0 as s.k_2
                        val interaction = field1 as s.l_2
                        label = 1
                        // The interaction is emitted through source.a. The DisposableHandle in
                        // field2, when it is not null, is disposed only after this call succeeds.
                        if (source.a(interaction, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (field2 as DisposableHandle?)?.dispose()
                return Unit
            }
            13 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val source = field0 as s.k_2
                        val interaction = field1 as s.j_2
                        label = 1
                        // Same as body 12, with an s.j_2 interaction instead of s.l_2. A failing
                        // emit skips the dispose.
                        if (source.a(interaction, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (field2 as DisposableHandle?)?.dispose()
                return Unit
            }
            14 -> {
                // The flag is true while block runs. It is reset to false on success, when block
                // throws before suspending, and when the resume carries a failure, so every exit
                // leaves it false.
                val inProgress = (field1 as q.n_2).d
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = field0 as q.x0_2
                        inProgress.setValue(true)
                        try {
                            val block = field2 as Function2<Any?, Any?, Any?>
                            label = 1
                            // block is called directly as a Function2 with this instance as its
                            // continuation, so a suspension inside block resumes this body at
                            // label 1.
                            if (block.invoke(scope, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            inProgress.setValue(false)
                            throw e
                        }
                    }
                    1 -> try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        inProgress.setValue(false)
                        throw e
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                inProgress.setValue(false)
                return Unit
            }
            15 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scrollable = field0 as q.n_2
                        val mutex = scrollable.c
                        val scrollScope = scrollable.b
                        val priority = field1 as o.j0_2
                        // Wraps field2 in a body 14 instance, so the in-progress flag surrounds
                        // the block. That instance runs through MutateCoroutine with the given
                        // priority and the mutex taken from the scrollable.
                        val inner = ScriptInjectCoroutine(scrollable, field2, null, 14)
                        label = 1
                        val mutate = MutateCoroutine(priority, mutex, inner, scrollScope, null)
                        // coroutineScope waits for everything MutateCoroutine launches before this
                        // body can resume at label 1.
                        if (callSuspend { coroutineScope(mutate) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            16 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val dragScope = field0 as S.d2_2
                        val target = field1 as q.N_2
                        val state = field2 as q.T_2
                        // A block built from the drag scope and the state is handed to target.e.
                        // The body finishes when target.e resumes it.
                        val block = o.b_2(8, dragScope, state)
                        label = 1
                        if (target.e(block, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            17 -> {
                val state = field1 as q.T_2
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = field0 as CoroutineScope
                        val handler = state.E0
                        val velocity = (field2 as q.x_2).a
                        // The velocity is combined with -1 when state.F0 is true and with 1
                        // otherwise. One component of the result is then chosen, depending on
                        // whether state.B0 is Vertical.
                        val directed = j1.r.f(if (state.F0) -1.0f else 1.0f, velocity)
                        val orientation = state.B0
                        val amount = if (orientation == q.p0_2.Vertical) j1.r.c(directed) else j1.r.b(directed)
                        label = 1
                        // The handler gets the invocation scope and the chosen amount. Its
                        // completion ends this body.
                        if (handler.invoke(scope, amount, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            18 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = field0 as q.P0
                        val target = field1 as q.N_2
                        val state = field2 as q.R0_2
                        // Same pattern as body 16, but with a q.P0 scope and a q.R0_2 state handed
                        // to target.e.
                        val block = o.b_2(9, scope, state)
                        label = 1
                        if (target.e(block, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            19 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = field0 as q.x0_2
                        val state = field1 as q.R0_2
                        // state.k holds the invocation scope before block runs, so code reached
                        // through state.l during block can find it.
                        state.k = scope
                        val block = field2 as Function2<Any?, Any?, Any?>
                        val inner = state.l
                        label = 1
                        if (block.invoke(inner, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            20 -> {
                var outcome: Any? = Unit
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val onPress = field0 as Function3<Any?, Any?, Any?, Any?>
                        val pressScope = field1 as q.s0_2
                        // The press position is read from the event in field2 and passed to
                        // onPress along with the press scope. outcome reports whether onPress
                        // suspended.
                        val position = (field2 as G0.x_2).c
                        label = 1
                        if (onPress.invoke(pressScope, position, this) === COROUTINE_SUSPENDED) {
                            outcome = COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }
            21 -> {
                val scope: CoroutineScope
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The scope passed to invoke is kept in field0 across the first
                        // suspension, while job.l runs.
                        scope = field0 as CoroutineScope
                        val job = field1 as e3.W_2
                        field0 = scope
                        label = 1
                        if (job.l(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        scope = field0 as CoroutineScope
                        result.getOrThrow()
                    }
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // After job.l completes, block runs with the scope as its receiver. field0 is
                // cleared first, because the scope is no longer needed once block holds it.
                val block = field2 as suspend CoroutineScope.() -> Unit
                field0 = null
                label = 2
                if (block.startCoroutineUninterceptedOrReturn(scope, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            22 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The config entry is saved on Dispatchers.IO. The callback in field0 runs
                        // only after a successful save; a failure throws at getOrThrow and skips
                        // it.
                        val save = SaveConfigCoroutine(field1 as TutorViewModel, field2 as ConfigEntry, null, 1)
                        label = 1
                        if (callSuspend { withContext(Dispatchers.IO, save as suspend CoroutineScope.() -> Any?) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (field0 as () -> Unit)()
                return Unit
            }
            23 -> {
                val onDone = field1 as () -> Unit
                val viewModel = field0 as TutorViewModel
                val state = viewModel.state
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // A running loadJob is joined first, so the config checked below reflects
                        // the finished load. When no job exists, the check happens at once.
                        val job: Job? = viewModel.loadJob
                        if (job != null) {
                            label = 1
                            if (callSuspend { job.join() } === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // With the config disabled, loading is cleared and onDone runs immediately, and no
                // request is started.
                if (!state.config.enabled) {
                    viewModel.setLoading(false)
                    onDone()
                } else {
                    // The same nanoTime value sets state.requestTime and is passed to
                    // startRequest, so both carry one timestamp.
                    val nanoTime = System.nanoTime()
                    val config = Q.b_2.Y(state.config)
                    state.requestTime = TutorViewModel.timestampOf(nanoTime)
                    val prompt = field2 as String
                    val current = viewModel.state.config
                    val name = current.name
                    // A null config name falls back to current.defaultName(). onDone is wrapped in
                    // a CompletionCallback, so it runs when the request finishes rather than here.
                    viewModel.startRequest(
                        prompt,
                        config,
                        name ?: current.defaultName(),
                        nanoTime,
                        CompletionCallback(9, viewModel, onDone)
                    )
                }
                return Unit
            }
            24 -> {
                val viewModel = field0 as TutorViewModel
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The list is saved on Dispatchers.IO by SaveItemsCoroutine.
                        // refreshUiState runs only after that save succeeds.
                        val save = SaveItemsCoroutine(field1 as List<*>, viewModel, field2 as String, null, 2)
                        label = 1
                        if (callSuspend { withContext(Dispatchers.IO, save as suspend CoroutineScope.() -> Any?) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                viewModel.refreshUiState()
                return Unit
            }
            25 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val animatable = field0 as m.c_2
                        val spec = m.d_2.s(220, m.w_2.a, 2)
                        label = 1
                        // animatable is animated to 0f with the spec built just above. The sheet
                        // is closed and the flag set to false only after the animation returns
                        // normally.
                        if (m.c_2.c(animatable, 0.0f, spec, null, this, 12) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (field1 as SheetController).close()
                (field2 as MutableState<Boolean>).value = false
                return Unit
            }
            26 -> {
                // sending is set false on each exit path, including rethrown Errors and a failure
                // while writing errorText.
                val sending = field2 as MutableState<Boolean>
                var failure: Exception? = null
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        try {
                            val block = field0 as suspend () -> Unit
                            label = 1
                            if (callSuspend(block) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Exception) {
                            failure = e
                        } catch (e: Throwable) {
                            sending.value = false
                            throw e
                        }
                    }
                    1 -> try {
                        result.getOrThrow()
                    } catch (e: Exception) {
                        failure = e
                    } catch (e: Throwable) {
                        sending.value = false
                        throw e
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (failure != null) {
                    try {
                        val errorText = field1 as MutableState<String?>
                        val message = failure.message
                        // A null exception message stores the fixed fallback text below instead.
                        errorText.value = message
                            ?: "\u8fde\u63a5\u4e2d\u65ad\uff0c\u95ee\u9898\u4e0e\u622a\u56fe\u4ecd\u4fdd\u7559"
                    } catch (e: Throwable) {
                        sending.value = false
                        throw e
                    }
                }
                sending.value = false
                return Unit
            }
            27 -> {
                val skill = field0 as InstalledSkill
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The skill is deleted from the store on Dispatchers.IO. field0 is
                        // rewritten with the skill, so the label 1 resume still has it.
                        val delete = DeleteSkillCoroutine(field1 as SkillStore, skill, null, 1)
                        field0 = skill
                        label = 1
                        if (callSuspend { withContext(Dispatchers.IO, delete as suspend CoroutineScope.() -> Any?) } === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A new list is assigned, rather than the old one being mutated, so the
                // MutableState sees a changed value. Every entry with a matching id is removed.
                // Example: ids [1, 2, 1] with skill id 1 leave [2].
                val skills = field2 as MutableState<List<InstalledSkill>>
                val remaining = ArrayList<InstalledSkill>()
                for (item in skills.value) {
                    if (item.id != skill.id) {
                        remaining.add(item)
                    }
                }
                skills.value = remaining
                return Unit
            }
            else -> {
                var outcome: Any? = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Loads html as an inline script in a WebView and suspends until
                        // SandboxWebViewClient resumes the continuation, passing it the json
                        // string. The value it resumes with becomes this body's result.
                        val webView: WebView = field0 as WebView
                        val html: String = field1 as String
                        val json: String = field2 as String
                        label = 1
                        // resumed by the WebView client once the sandboxed script reports back
                        val continuation = CancellableContinuationImpl<Any?>(intercepted(), 1)
                        continuation.initCancellability()
                        // done is shared between the cancellation handler and the WebView client,
                        // so each side can tell when the continuation has been cancelled.
                        val done = AtomicBoolean(false)
                        continuation.invokeOnCancellation(CancelFlagHandler(6, done) as (Throwable?) -> Unit)
                        webView.webViewClient = SandboxWebViewClient(done, json, e3.g_2(continuation))
                        // The script sits inside a page whose Content-Security-Policy allows only
                        // inline scripts. Network, image, media, object, frame, form and base URI
                        // sources are all set to none.
                        webView.loadDataWithBaseURL(
                            "https://primitive-scene.invalid/",
                            "<!doctype html><html lang=\"zh-CN\"><head>\n" +
                                "<meta charset=\"utf-8\"><meta http-equiv=\"Content-Security-Policy\"\n" +
                                "content=\"default-src 'none'; script-src 'unsafe-inline'; connect-src 'none'; img-src 'none'; " +
                                "media-src 'none'; object-src 'none'; frame-src 'none'; form-action 'none'; base-uri 'none'\">\n" +
                                "</head><body><script>" + html + "</script></body></html>",
                            "text/html",
                            "UTF-8",
                            null
                        )
                        // getResult returns COROUTINE_SUSPENDED while the client has not yet
                        // resumed the continuation. If the client already resumed during the load,
                        // its value is returned directly and no suspension happens.
                        val value = continuation.getResult()
                        if (value !== COROUTINE_SUSPENDED) {
                            outcome = value
                        }
                    }
                    // A later resume delivers the client's value, or throws the cancellation or
                    // error it was resumed with.
                    1 -> outcome = result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }
        }
    }
}
