/*
 * Hosts a script source inside a WebView and talks to it with JSON messages that carry a numeric
 * request id. initialize builds the view on the main thread, waits up to 5 s through SuspendTask,
 * then sends an "init" message with the source; invokeScript holds initMutex, initializes on first
 * use and sends an "invoke" request. Requests share pendingRequests and requestCounter, which
 * sendRequest only touches on the main thread. close cancels the init wait and every pending
 * request, then destroys the view on the main thread.
 */
package app.plugin

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import app.json.BuilderUtils
import app.text.DebugRefreshRunnable
import app.ui.compose.SuspendTask
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.json.JSONObject
import screens.ResultHolder

class JsBridge(@JvmField val context: Context, val source: String) : AutoCloseable, ResultHolder {
    @JvmField var webView: WebView? = null
    @JvmField val initDeferred: CompletableDeferred<Any?> = CompletableDeferred()
    val initMutex = Mutex()
    /**
     * Keyed by the id sendRequest puts in each message; an entry is removed when its request ends
     * and cancelled on close.
     */
    @JvmField val pendingRequests = LinkedHashMap<Int, CompletableDeferred<Any?>>()
    /**
     * Incremented before use, so the first request id is 1.
     */
    var requestCounter = 0
    /**
     * Set only after the init request answers, so a failed setup is retried by the next call.
     */
    var initialized = false

    @Volatile
    @JvmField var closed = false

    var lastLatencyMs = 0.0

    /** initDeferred, under the shrunk Deferred name the init wait reads it by. */
    override fun getDeferred(): e3.m_2 = e3.m_2.of(initDeferred)

    /**
     * initialize takes no lock itself; this wrapper and invokeScript run it under initMutex.
     */
    suspend fun runLocked() {
        initMutex.withLock { initialize() }
    }

    suspend fun initialize() {
        if (initialized) {
            return
        }
        withContext(Dispatchers.Main.immediate, WebViewSetupCoroutine(this, null, 0) as suspend CoroutineScope.() -> Unit)
        // If the wait passes 5000 ms, withTimeout throws and initialized stays false.
        withTimeout(5000L, SuspendTask(this, null, 10) as suspend CoroutineScope.() -> Unit)
        val message = BuilderUtils.obj("op", "init").put("source", source)
        withContext(Dispatchers.Main.immediate) { sendRequest(message, 5000L) }
        initialized = true
    }

    suspend fun invokeScript(name: String, input: JSONObject, budgetMs: Int): Any {
        return initMutex.withLock {
            try {
                initialize()
                val payload = JSONObject()
                    .put("op", "invoke")
                    .put("name", name)
                    .put("input", input)
                    .put("budgetMs", budgetMs.coerceIn(1, 100))
                val response = withContext(Dispatchers.Main.immediate) { sendRequest(payload, 1000L) }
                // JSONObject.get throws when "result" is absent, which sends control to the catch
                // below.
                response.get("result")
            } catch (error: Exception) {
                // Recovery step runs on the main thread even when the caller is being cancelled.
                withContext(NonCancellable + Dispatchers.Main.immediate, WebViewSetupCoroutine(this, null, 1) as suspend CoroutineScope.() -> Unit)
                // The original error still reaches the caller after recovery.
                throw error
            }
        }
    }

    override fun close() {
        if (closed) {
            return
        }
        // Set first, so a second close returns early and later sendRequest calls fail their check.
        closed = true
        initDeferred.cancel(null)
        for (deferred in pendingRequests.values) {
            deferred.cancel(null)
        }
        pendingRequests.clear()
        val view = webView
        webView = null
        // Off the main thread, the view is handed to a runnable posted on the main looper.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post(DebugRefreshRunnable(16, view))
        } else {
            view?.destroy()
        }
    }
}
