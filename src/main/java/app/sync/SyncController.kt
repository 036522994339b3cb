package app.sync

import androidx.compose.runtime.mutableStateOf

/**
 * The account sync's failure bookkeeping, as the screens show it: how often a sync failed, the item that failed
 * last, the attempts so far and the last error's text.
 */
class SyncController {
    var failureCount = 0
    val failedItem = mutableStateOf<SyncItem?>(null)
    val attemptState = W.f0_2(0)
    val lastError = mutableStateOf("")
    /** The failures recorded so far, oldest first. */
    val failures = ArrayList<SyncItem>()

    fun setFailedItem(item: SyncItem?) {
        failedItem.value = item
    }

    fun setAttempts(count: Int) {
        attemptState.h(count)
    }

    fun setLastError(message: String) {
        lastError.value = message
    }
}
