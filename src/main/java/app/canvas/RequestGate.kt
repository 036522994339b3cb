package app.canvas

import W.ComposeUtils
import e3.suspendCancellableCoroutine
import m3.Mutex

/** Shows one message at a time: callers queue on the mutex, then wait until the shown message is resolved. */
class RequestGate : S.o2_2 {
    val mutex = Mutex()
    val current = ComposeUtils.mutableStateOf<PendingMessage?>(null)

    suspend fun show(
        message: String,
        actionLabel: String? = null,
        duration: MessageDuration =
            if (actionLabel == null) MessageDuration.Short else MessageDuration.Indefinite,
    ): Any? = show(MessageRequest(message, actionLabel, duration))

    suspend fun show(request: MessageRequest): Any? {
        // The lock is held for the whole display, so at most one message is current.
        mutex.lock()
        try {
            try {
                // Suspends until the continuation stored in current is resumed, or the caller is
                // cancelled.
                return suspendCancellableCoroutine<Any?> { continuation ->
                    current.value = PendingMessage(request, continuation)
                }
            } finally {
                // Cleared before unlocking, so the next caller never sees the previous message.
                current.value = null
            }
        } finally {
            mutex.unlock(null)
        }
    }
}
