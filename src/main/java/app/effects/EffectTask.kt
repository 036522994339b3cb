package app.effects

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.json.JSONObject

/**
 * The VIP panel's effect on the loaded status (kind 6, keyed on the status): a VIP status with an
 * expiry still ahead asks for a fresh status once that time has passed, unless a redeem or the
 * caller (read through its latest value) is busy then.
 */
class EffectTask(
    private val vipStatus: MutableState<JSONObject?>,
    private val redeeming: MutableState<Boolean>,
    private val latestBusy: W.Z_2,
    private val refreshCounter: W.f0_2,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val status = vipStatus.value ?: return
        if (status.optString("tier") != "vip") return
        val remaining = status.optLong("expiresAt", 0L) - System.currentTimeMillis()
        // An expiry already past (or none) asks for nothing, so a stale status cannot loop.
        if (remaining <= 0L) return
        delay(remaining)
        if (!redeeming.value && latestBusy.value != true) {
            refreshCounter.h(refreshCounter.g() + 1)
        }
    }
}
