/*
 * Guards use of the free model. It records the signature of the active account session at
 * construction, and later calls require that the same account is still signed in. fetchQuota reads
 * the quota status with that session and checks the reply before building a FreeAiUsage.
 */
package app.lesson

import android.content.Context
import app.sync.AccountSession
import app.sync.AccountSessionStore
import app.sync.DeviceSession
import app.sync.ErrorCodeException

class FreeModelGate(context: Context) {
    private val sessionStore = AccountSessionStore(context.applicationContext)
    /**
     * This is captured once, so a later account switch makes requireSession fail until a new gate
     * is built.
     */
    private val accountId = runCatching { sessionStore.loadSession()?.takeIf { it.isActive }?.computeSignature() }.getOrNull()

    fun requireSession(): AccountSession {
        val current = sessionStore.loadSession()?.takeIf { it.isActive }
            ?: error("请先登录页间账号，再使用每日免费模型")
        check(current.computeSignature() == accountId) { "账号已切换，请重新发起请求" }
        return current
    }

    suspend fun fetchQuota(): FreeAiUsage {
        val session = requireSession()
        val response = try {
            DeviceSession(session.origin, session.pin, session.token).request("ai/status")
        } catch (failure: ErrorCodeException) {
            error(
                when (failure.code) {
                    401 -> "登录已失效，请重新登录页间账号"
                    404 -> "免费通道尚未开放，请稍后重试或选择自填模型"
                    else -> "暂时无法读取免费额度，请稍后刷新"
                }
            )
        }
        val dailyLimit = response.getInt("dailyLimit")
        // Both the model name and a daily limit of 100 or 1000 must match, or
        // IllegalArgumentException is thrown. The remaining count must then lie in 0..dailyLimit,
        // and at most 6 channel names are kept, each cut to 120 characters.
        require(response.getString("model") == "deepseek-v4.1-flash" && dailyLimit in setOf(100, 1000))
        return FreeAiUsage(
            response.getBoolean("available"),
            response.getInt("remaining").also { require(it in 0..dailyLimit) },
            dailyLimit,
            response.getBoolean("supportsImages"),
            response.optString("displayName", "页间免费模型").take(120),
            response.optJSONArray("channels")?.let { array ->
                (0 until array.length().coerceAtMost(6)).map { index -> array.getString(index).take(120) }
            }.orEmpty()
        )
    }
}
