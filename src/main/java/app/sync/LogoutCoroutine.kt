package app.sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs the session work on the IO dispatcher, then updates the repository state and status. */
class LogoutCoroutine(
    private val repository: AccountRepository,
    private val prev: AccountSession
) {
    /** A session still waiting for its closure result pauses sync; any other is the closed account's. */
    suspend fun invoke() = if (prev.closurePending != null) logoutWithoutStatus() else logoutWithStatus()

    /** Applies the session, pauses sync and reports that the cancellation result is being verified. */
    suspend fun logoutWithoutStatus() {
        // The save step finishes on IO before any repository state below changes; only this
        // variant passes save = false.
        withContext(Dispatchers.IO, SessionSaveCoroutine(repository, prev, save = false))
        repository.syncGeneration++
        repository.session = prev
        repository.loggedOutState.value = false
        // The attempt count is set to one above the current counter.
        repository.attemptCount = repository.attemptCount + 1
        repository.statusMessage = ("\u6b63\u5728\u6838\u5b9e\u8d26\u53f7\u6ce8\u9500\u7ed3\u679c \u00b7 \u540c\u6b65\u5df2\u6682\u505c")
    }

    /** Applies the session and reports that the account is cancelled and local drafts are kept. */
    suspend fun logoutWithStatus() {
        withContext(Dispatchers.IO, SessionSaveCoroutine(repository, prev, save = true))
        repository.syncGeneration++
        repository.session = prev
        // Unlike logoutWithoutStatus, loggedOutState is left unchanged here.
        repository.attemptCount = repository.attemptCount + 1
        repository.statusMessage = ("\u8d26\u53f7\u5df2\u6ce8\u9500 \u00b7 \u672c\u673a\u539f\u7a3f\u4fdd\u7559")
    }
}

/** The save step of LogoutCoroutine as a block for withContext; both forms save the session. */
fun SessionSaveCoroutine(repository: AccountRepository, session: AccountSession, save: Boolean): suspend CoroutineScope.() -> Unit =
    { SessionSaveCoroutine(repository, session, null as kotlin.coroutines.Continuation<*>?, if (save) 1 else 0).invokeSuspend(Unit) }
