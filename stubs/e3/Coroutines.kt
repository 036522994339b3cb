// Stand-in for kotlinx.coroutines top-level functions under the later package e3 (suspendCancellableCoroutine, isActive):
// each is the real one.
package e3

suspend inline fun <T> suspendCancellableCoroutine(crossinline block: (kotlinx.coroutines.CancellableContinuation<T>) -> Unit): T =
    kotlinx.coroutines.suspendCancellableCoroutine(block)

val kotlinx.coroutines.CoroutineScope.isActive: Boolean
    get() = coroutineContext[kotlinx.coroutines.Job]?.isActive ?: true
