@file:JvmName("DeviceRequests")

package app.lesson

import androidx.compose.runtime.MutableState
import app.ui.compose.ImportCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import kotlin.coroutines.Continuation

/**
 * One JSON request to the paired computer: a GET when body is null, else a POST of body. It runs
 * on the IO dispatcher as ImportCoroutine's pinned HTTPS exchange (case 19) and answers the reply.
 */
suspend fun LessonSource.request(path: String, body: JSONObject?): JSONObject =
    withContext(Dispatchers.IO, ImportCoroutine(this, path, body, null, 19) as suspend CoroutineScope.() -> Any?) as JSONObject

/** The transfers the computer holds for this tablet, each with its id. */
suspend fun LessonSource.fetchTransfers(): List<JSONObject> {
    val transfers = request("/v1/transfers", null).getJSONArray("transfers")
    return List(transfers.length()) { transfers.getJSONObject(it) }
}

/**
 * The client for the saved connection: the one in session while it talks to that device, else a
 * new one pinned to the connection's certificate, which session then keeps.
 */
fun openSession(connection: MutableState<DeviceConnection?>, session: MutableState<LessonSource?>): LessonSource {
    val saved = checkNotNull(connection.value)
    val current = session.value
    if (current != null && !current.cancelled && current.device == saved) {
        return current
    }
    val client = LessonSource(saved.address, "", null)
    client.certPin = saved.pin
    client.device = saved
    session.value = client
    return client
}

/** The IO step of pairing (variant 1): stores the paired connection, so the next start reuses it. */
@Suppress("UNUSED_PARAMETER")
fun LessonSuspendLambda(
    store: DeviceConnectionStore,
    connection: DeviceConnection,
    continuation: Continuation<Any?>?,
    variant: Int,
): suspend CoroutineScope.() -> Unit = { store.write(connection) }
