/*
 * Sends one numbered message into the WebView and suspends until its deferred resolves or the
 * timeout expires, then records how long the round trip took.
 */
package app.plugin

import app.ui.compose.SuspendTask
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout
import org.json.JSONObject

internal suspend fun JsBridge.sendRequest(message: JSONObject, timeout: Long): JSONObject {
    check(!closed)
    requestCounter += 1
    val id = requestCounter
    val deferred = CompletableDeferred<Any?>()
    val startTime = System.nanoTime()
    // Registered before the script is called, so a reply always finds its deferred.
    pendingRequests[id] = deferred
    val view = webView!!
    val envelope = message.put("id", id)
    view.evaluateJavascript("window.receive($envelope)", null)
    try {
        val payload = withTimeout(timeout, SuspendTask(e3.m_2.of(deferred), null, 9) as suspend CoroutineScope.() -> Any?) as JSONObject
        // Nanoseconds to milliseconds, e.g. 2,500,000 ns gives 2.5.
        lastLatencyMs = (System.nanoTime() - startTime).toDouble() / 1_000_000.0
        return payload
    } finally {
        // Runs on success, timeout and cancellation alike.
        pendingRequests.remove(id)
    }
}
