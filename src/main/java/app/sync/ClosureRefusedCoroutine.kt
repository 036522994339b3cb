package app.sync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * After the server definitely refused an account closure: stores the session with the pending
 * request cleared, applies it and reports the refusal.
 */
class ClosureRefusedCoroutine(
    private val repository: AccountRepository,
    private val cleared: AccountSession,
    private val error: Exception,
) {
    suspend fun invoke() {
        withContext(Dispatchers.IO) { repository.authStore.saveSession(cleared) }
        repository.syncGeneration++
        repository.session = cleared
        repository.attemptCount = repository.attemptCount + 1
        repository.statusMessage = friendlyErrorMessage(error, "操作暂未完成，请稍后重试。")
    }
}
