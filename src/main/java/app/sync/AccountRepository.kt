/*
 * Holds the signed-in account session as Compose state and runs login, logout, account closure,
 * device listing and note sync against the account server. One Mutex serializes login,
 * deleteAccount and syncNotes, and syncNotes only uses tryLock, so a sync that overlaps any of
 * them is dropped. syncGeneration is raised on login and logout and captured when a sync starts.
 * requireCurrentSession and the sync error handler compare against it, so work begun under a
 * replaced session stops and leaves the current state alone. A saved closure request id blocks
 * login and logout until its outcome is settled.
 */
package app.sync

import android.content.Context
import android.os.Build
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.canvas.ActionHandler
import app.editor2.NoteEditor
import app.ui.compose.NoteActionsCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import java.net.URISyntaxException
import java.util.UUID

/** 账号会话、登录、注销与同步状态。 */
class AccountRepository(
    val context: Context,
    val serverConfig: NoteEditor
) : AccountSyncManager {
    @JvmField val authStore = AccountSessionStore(context)
    /** serverConfig under the name the note list reads it by. */
    @JvmField val editor: NoteEditor = serverConfig
    @JvmField val requestQueue = NoteIndexStore(context, 0)
    /** The note index, under the name the library's storage filter reads it. */
    @JvmField val items = requestQueue
    private val mutex = Mutex()
    /**
     * Must stay declared below authStore, because loadInitialSession reads authStore while the
     * object is being constructed.
     */
    private val sessionState = mutableStateOf(loadInitialSession())
    private val statusState = mutableStateOf("本机保存")
    /**
     * Set true by login, deleteAccount and syncNotes, and reset in each one's finally block, so it
     * also clears when they fail.
     */
    @JvmField val syncingState = mutableStateOf(false)
    /**
     * Only logout sets it true and only login sets it false, so it starts false even when no
     * session was loaded.
     */
    val loggedOutState = mutableStateOf(false)
    /** Whether an account is signed in, as the page menu reads it to offer its first entry. */
    @JvmField val stateFlow = androidx.compose.runtime.derivedStateOf { session?.isActive == true }
    private val attemptCounter = mutableIntStateOf(0)
    /**
     * Backed by Compose int state, so readers of attemptCount or revision recompose on every
     * increment.
     */
    var attemptCount by attemptCounter
    /** 登录、退出时递增，用于识别已过期的同步。 */
    var syncGeneration = 0
    var lastSyncAt = 0L

    /** 读取失败时以未登录状态启动。 */
    private fun loadInitialSession() = runCatching { authStore.loadSession() }.getOrNull()

    /**
     * Delegating to sessionState makes every assignment here visible to the derived stateFlow and
     * to the UI.
     */
    var session by sessionState
    /** The names the import list gives requestQueue, attemptCount and session. */
    val transport get() = requestQueue
    var revision: Int
        get() = attemptCount
        set(value) { attemptCount = value }
    fun session(): AccountSession? = session
    fun currentSession(): AccountSession? = session
    /** syncingState under the name the account screens read it by. */
    val busy get() = syncingState
    var statusMessage by statusState
    var syncing by syncingState

    /** contentOnly 时只对内容签名；否则附加端点域与配对标志。 */
    private fun signature(bytes: ByteArray, apiOrigin: String, pairingTransfer: Boolean, contentOnly: Boolean): String {
        if (contentOnly) return bytes.sha256Hex()
        return (bytes + "\n$apiOrigin\n$pairingTransfer".toByteArray()).sha256Hex()
    }
    fun isServerUri(uri: String): Boolean {
        val server = serverConfig
        // A null parentEditor counts as no match rather than an error.
        return server.matchesStoredUri(uri) ||
            server.parentEditor?.matchesStoredUri(uri) == true
    }
    /** 确认账号未在同步期间被登录或退出替换。 */
    override fun requireCurrentSession(generation: Int, expected: AccountSession) {
        // Either check alone can fail. For example, a sync starts at generation 3, and the user
        // then logs out (4) and back in (5) as the same account: the signatures still match, but 3
        // ≠ 5, so it throws.
        if (syncGeneration != generation || session?.signature() != expected.signature()) {
            throw IllegalStateException("账号已切换，停止上一账号同步")
        }
    }

    fun enqueueUri(uri: String, editedUpdatedAt: String?) {
        requestQueue.updateNotes(NoteActionsCoroutine(uri, this, editedUpdatedAt))
        attemptCount++
    }
    fun scheduleUriRemoval(uri: String) {
        // Unlike enqueueUri, this does not raise attemptCount.
        requestQueue.updateNotes(ActionHandler(this, uri))
    }

    /**
     * Reloads the index on every call and returns null when no live entry matches.
     */
    fun findRoute(uri: String) = requestQueue.loadNotes().firstOrNull {
        NoteEditor.sameUri(it.noteUri, uri) && !it.deleted
    }
    /** The index entry of this URI is live and belongs to this account (or to any, when its scope is blank). */
    fun isUriOwnedHere(uri: String, idx: List<AccountNote>): Boolean = idx.any {
        // With no session, only entries with a blank scope count as owned.
        NoteEditor.sameUri(it.noteUri, uri) && !it.deleted && (it.scope.isBlank() || it.scope == session?.signature())
    }

    /** The index holds a live entry for this URI. */
    fun containsUri(uri: String, idx: List<*>): Boolean = idx.any {
        // Elements that are not AccountNote are skipped rather than rejected.
        it is AccountNote && NoteEditor.sameUri(it.noteUri, uri) && !it.deleted
    }

    /** 未登记的笔记可上传；已删除或属于其他账号的笔记不可上传。 */
    fun scopeAllowsUpload(uri: String, idx: List<AccountNote>): Boolean {
        // Takes the first matching entry even if it is deleted. So an unknown URI gives true, a
        // deleted entry gives false, and scope "a" under session signature "b" gives false.
        val entry = idx.firstOrNull { NoteEditor.sameUri(it.noteUri, uri) } ?: return true
        val scope = entry.scope
        return !entry.deleted && (scope.isBlank() || scope == session?.signature())
    }

    suspend fun fetchDevices(): List<JSONObject> {
        val current = session?.takeIf { it.isActive } ?: error("请先登录")
        val response = DeviceSession(current.apiOrigin, current.accessToken, current.refreshToken).request("devices")
        val devices = response.getJSONArray("devices")
        // More than 20 devices throws IllegalArgumentException instead of truncating the list.
        require(devices.length() <= 20)
        return List(devices.length()) { devices.getJSONObject(it) }
    }

    suspend fun revokeDevice(id: String) {
        // Parsed only to validate it: an id that is not a UUID throws before the request path is
        // built.
        UUID.fromString(id)
        val current = session?.takeIf { it.isActive } ?: error("请先登录")
        DeviceSession(current.apiOrigin, current.accessToken, current.refreshToken)
            .request("devices/$id/revoke", JSONObject())
    }

    /** 后端不提供该能力（404）时视为不支持注销。 */
    @Throws(ErrorCodeException::class)
    suspend fun fetchAccountClosure(): Boolean {
        // Unlike fetchDevices, this does not require isActive, so it also answers for expired or
        // closed sessions.
        val current = session ?: error("请先登录")
        return try {
            DeviceSession(current.apiOrigin, current.accessToken, current.refreshToken).request("capabilities")
                .optBoolean("accountClosure")
        } catch (error: ErrorCodeException) {
            // Any other code propagates. A response without the key yields false through
            // optBoolean.
            if (error.code != 404) throw error
            false
        }
    }

    /** 返回递增前的计数。 */
    @Throws(URISyntaxException::class, JSONException::class)
    suspend fun login(
        email: String,
        apiOrigin: String,
        pin: String?,
        emailChallengeId: String,
        emailCode: String,
        emailProof: RegistrationEmailProof?
    ): Int = mutex.withLock {
        check(session?.closurePending == null) { "请先核实上一份账号注销请求的结果" }
        syncing = true
        try {
            val deviceId = authStore.loadDeviceId()
            val authenticated = DeviceSession(apiOrigin, pin, null).authenticate(
                email, emailChallengeId, emailCode, deviceId, Build.MODEL, emailProof
            )
            // Persisted before it is published in memory. If saving throws, session and
            // syncGeneration stay unchanged.
            withContext(Dispatchers.IO) { authStore.saveSession(authenticated) }
            // Raised before session is replaced, so a sync captured earlier fails its next
            // requireCurrentSession check.
            syncGeneration++
            session = authenticated
            loggedOutState.value = false
            statusMessage = "已登录，正在接续笔记…"
            attemptCount++
        } finally {
            syncing = false
        }
    }

    /** 先清本地会话，再尽力通知服务器退出；失败不影响本地退出。 */
    suspend fun logout() {
        check(session?.closurePending == null) { "请先核实账号注销结果，再退出本机" }
        val current = session
        // Generation and session change before the first suspension, so a running sync stops at
        // its next check.
        syncGeneration++
        session = null
        loggedOutState.value = true
        withContext(Dispatchers.IO) { SessionDeleteCoroutine(this@AccountRepository).invoke() }
        attemptCount++
        statusMessage = "已退出本机 · 本机原稿保留"
        // Uses the captured session's tokens because session is already null. A failure here is
        // discarded and does not undo the local logout.
        if (current != null) runCatching {
            DeviceSession(current.apiOrigin, current.accessToken, current.refreshToken)
                .request("logout", JSONObject())
        }
    }

    suspend fun deleteAccount(password: String, confirmation: String): Unit = mutex.withLock {
        // The password length range is inclusive, and a failed check throws
        // IllegalArgumentException.
        require(password.length in 12..128 && confirmation == "注销账号") {
            "请输入账号密码，并输入“注销账号”以确认"
        }
        // A session with a pending closure passes even when inactive, so an unknown outcome can be
        // verified later.
        val current = session?.takeIf { it.isActive || it.closurePending != null } ?: error("请先登录")
        // Reusing the saved id means a retry sends the same requestId the server may already have
        // seen.
        val requestId = current.closurePending ?: UUID.randomUUID().toString()
        // 网络请求前先保存 requestId；结果未知时用同一 requestId 核实。
        val pending = current.copy(closurePending = requestId)
        syncing = true
        try {
            // NonCancellable ensures the pending id is persisted even if the caller is cancelled
            // during this write.
            withContext(NonCancellable) { LogoutCoroutine(this@AccountRepository, pending).invoke() }
            val response = DeviceSession(current.apiOrigin, current.accessToken, current.refreshToken).request(
                "close", JSONObject().put("requestId", requestId)
                    .put("password", password).put("confirmation", confirmation)
            )
            // The response must have closed true, the echoed requestId and closedAt ≥ 0. A missing
            // closedAt reads as -1 and fails. This throw leaves the pending id saved.
            if (!response.optBoolean("closed") ||
                response.optString("requestId") != requestId ||
                response.optLong("closedAt", -1) < 0) {
                throw IllegalArgumentException("注销回执不一致，请重试核实")
            }
            // Clears pending, replaces the refresh token with expiry 0 and marks the session closed
            // (AccountSession.copy's only given closed is true), so login and logout are no longer blocked.
            val terminal = current.copy(
                refreshToken = "0".repeat(64),
                refreshExpiresAt = 0,
                closurePending = null, closed = true
            )
            withContext(NonCancellable) {
                LogoutCoroutine(this@AccountRepository, terminal).invoke()
            }
        } catch (error: ErrorCodeException) {
            // These codes count as a definite refusal: the pending id is cleared, and 401 also
            // zeroes the refresh expiry. Other codes keep it pending. Every ErrorCodeException is
            // rethrown.
            if (error.code in listOf(400, 401, 403, 404, 429)) {
                val cleared = current.copy(
                    refreshExpiresAt = if (error.code == 401) 0 else current.refreshExpiresAt,
                    closurePending = null
                )
                withContext(NonCancellable) {
                    ClosureRefusedCoroutine(this@AccountRepository, cleared, error).invoke()
                }
            }
            throw error
        } finally {
            syncing = false
        }
    }

    /** 已有同步进行时直接返回；只有有效会话才同步。 */
    suspend fun syncNotes(uri: String, fromAuth: Boolean) {
        // Also fails while login or deleteAccount holds the mutex, so the sync is silently skipped
        // then.
        if (!mutex.tryLock()) return
        val current = session?.takeIf { it.isActive }
        if (current == null) {
            // Unlocked by hand because the try/finally that normally releases the lock has not
            // started yet.
            mutex.unlock()
            return
        }
        val generation = syncGeneration
        syncing = true
        statusMessage = "正在同步…"
        try {
            withContext(Dispatchers.IO) { NotebookSyncer(current, this@AccountRepository, fromAuth, uri, generation).invoke() }
        } catch (error: Exception) {
            // If login or logout happened during the sync, the error belongs to the old session
            // and neither status nor session is touched.
            if (syncGeneration == generation) {
                val authExpired = error is ErrorCodeException && error.code == 401
                statusMessage = if (authExpired) "登录已失效，请重新登录" else
                    error.message?.take(180) ?: "离线 · 笔记已保存在本机"
                if (authExpired) {
                    // Copies the captured session; the generation check above ensures it is still
                    // the current one.
                    session = current.copy(refreshExpiresAt = 0)
                    withContext(Dispatchers.IO) { SessionDeleteCoroutine(this@AccountRepository).invoke() }
                }
            }
        } finally {
            syncing = false
            // Releases the lock acquired by the successful tryLock, whatever the outcome.
            mutex.unlock()
        }
    }

}
