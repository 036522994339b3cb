// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the shrunk name L2.i_2 (m = create, p = invokeSuspend).
// It extends the real SuspendLambda, so a first-commit suspend lambda runs as a real coroutine on the real dispatchers.
// Written in Kotlin so that Kotlin subclasses see invokeSuspend as implemented; p gets the raw result, a failure as F2.j_2.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package L2

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

abstract class i_2(arity: Int, completion: Continuation<Any?>?) :
    kotlin.coroutines.jvm.internal.SuspendLambda(arity, completion), J2.Continuation {

    /** create: a subclass writes this one or the one below. */
    open fun m(completion: J2.c_2, value: Any?): J2.c_2 = m(completion as Continuation<Any?>, value) as J2.c_2

    open fun m(completion: Continuation<Any?>, value: Any?): Continuation<Any?> = m(J2.c_2.of(completion) as J2.c_2, value)

    abstract fun p(result: Any?): Any?

    /** The coroutine context, read as n. */
    val n: CoroutineContext get() = context

    override fun invokeSuspend(result: Result<Any?>): Any? =
        p(result.exceptionOrNull()?.let { F2.j_2(it) } ?: result.getOrNull())

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        m(J2.c_2.of(completion) as J2.c_2, e3.u_2.of(value)) as Continuation<Unit>

    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>): Continuation<Unit> =
        m(J2.c_2.of(completion) as J2.c_2, null) as Continuation<Unit>
}
