/*
 * Refreshes an account's VIP data while keeping stale responses out of shared UI state. Each call
 * raises a counter in requestVersion, and only the call whose captured id still matches writes the
 * result, error text or loading flag.
 */
package app.sync

import app.action.Action
import W.f0_2 as ChangeSet
import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import org.json.JSONObject

suspend fun refreshVip(
    requestVersion: ChangeSet,
    loading: MutableState<Boolean>,
    request: Action,
    account: AccountSession,
    result: MutableState<JSONObject?>,
    errorMessage: MutableState<String>,
) {
    // Two overlapping calls take ids 1 and 2; when call 1 finishes the counter is 2, so its result
    // is dropped.
    requestVersion.value = requestVersion.value + 1
    // Only the newest request may write its outcome back to the shared state.
    val requestId = requestVersion.value
    loading.value = true
    try {
        val vipResult = redeemVipCode(
            request = request,
            account = account,
            code = null,
        )
        if (requestId == requestVersion.value) {
            result.value = vipResult
            errorMessage.value = ""
        }
    } catch (cancelled: CancellationException) {
        throw cancelled
    } catch (error: Exception) {
        if (requestId == requestVersion.value) {
            // A 404 gets its own message; other errors fall back to the generic friendly text.
            errorMessage.value = if (error is HttpStatusException && error.statusCode == 404) "账号服务器尚未开放 VIP，请稍后刷新。" else friendlyErrorMessage(error, "操作暂未完成，请稍后重试。")
        }
    } finally {
        // Loading stays true when a newer request is still in flight.
        if (requestId == requestVersion.value) loading.value = false
    }
}
