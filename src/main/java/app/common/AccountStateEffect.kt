package app.common

import androidx.compose.runtime.MutableState
import app.sync.AccountRepository
import app.sync.friendlyErrorMessage
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The account dialog's effect for the signed-in account (keyed on its key and sign-in): lists the
 * account's devices in listItems, or none when no session is active; a failed load leaves the list
 * and reports in statusMessage. The plain host scrolls nothing, so scrollState is only carried.
 */
class AccountStateEffect(
    private val repository: AccountRepository,
    @Suppress("unused") private val scrollState: Any?,
    private val listItems: MutableState<List<Any?>>,
    private val statusMessage: MutableState<String>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (repository.currentSession()?.isActive != true) {
            listItems.value = emptyList()
            return
        }
        try {
            listItems.value = repository.fetchDevices()
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (error: Exception) {
            statusMessage.value = friendlyErrorMessage(error, "操作暂未完成，请稍后重试。")
        }
    }
}
