/*
 * Pairs the phone with a desktop from a pasted link and sends the selected lesson items to it.
 * DesktopConnectCoroutine parses the link and pairs a LessonSource. It then runs a store step on
 * the IO dispatcher, publishes the connection, clears the link and refreshes the transfer list.
 * The class wraps that call as a suspend lambda for a scope. sendSelectionToDesktop posts through
 * the same openSession pair.
 */
package app.lesson

import android.content.SharedPreferences
import android.os.Build
import androidx.compose.runtime.MutableState
import app.coroutines.CoroutineLauncher
import app.lesson.AiReplyParserKt.withStoredTitle
import app.notes.model.LessonItem
import app.scheduling.IoDispatcher
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import kotlin.coroutines.Continuation

suspend fun DesktopConnectCoroutine(
    link: MutableState<String>,
    session: MutableState<LessonSource?>,
    deviceConnectionStore: DeviceConnectionStore,
    connection: MutableState<DeviceConnection?>,
    message: MutableState<String>,
    transfers: MutableState<List<JSONObject>>
) {
    val parsed = LessonComposables.parsePairingLink(link.value)
    val client = LessonSource(deviceBaseUrl = parsed.deviceBaseUrl, pairingCode = parsed.pairingCode, transport = null)
    // The session is published before pairing, so it stays set even if pair throws.
    session.value = client

    val saved = client.pair(request = parsed, deviceName = Build.MODEL)
    
    val dispatcher = IoDispatcher
    
    val lambda = LessonSuspendLambda(
        store = deviceConnectionStore,
        connection = saved,
        continuation = null,
        variant = 1
    )
    // The store step finishes before any UI state below changes; if it throws, the link is kept
    // and no connection is shown.
    CoroutineLauncher.withContext(dispatcher, lambda)

    connection.value = saved
    link.value = ""
    message.value = "电脑已连接。选择教具后点“发送到电脑”，下次无需重新配对。"
    
    val sync = openSession(connection, session)
    transfers.value = sync.fetchTransfers()
}

/** The pairing as the toolbox's connect button starts it: its values, then its coroutine's continuation slot. */
class DesktopConnectCoroutine(
    private val link: MutableState<String>,
    private val session: MutableState<LessonSource?>,
    private val deviceConnectionStore: DeviceConnectionStore,
    private val connection: MutableState<DeviceConnection?>,
    private val message: MutableState<String>,
    private val transfers: MutableState<List<JSONObject>>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        DesktopConnectCoroutine(link, session, deviceConnectionStore, connection, message, transfers)
}

suspend fun sendSelectionToDesktop(
    pendingTransferId: String,
    items: List<LessonItem>,
    payload: MutableState<JSONObject?>,
    selected: MutableState<Set<LessonItem>>,
    preferences: SharedPreferences,
    connection: MutableState<DeviceConnection?>,
    session: MutableState<LessonSource?>,
    message: MutableState<String>
) {
    // A payload left over from an earlier failed send is reused as is, so a retry keeps the same
    // transfer id. Otherwise the selection is filtered in item order: selected {C, A} from [A, B,
    // C] gives [A, C].
    val transferPayload = payload.value ?: run {
        val selectedItems = items.filter { i: LessonItem ->
            i in selected.value
        }
        val selectedObjects = selectedItems.map { item: LessonItem ->
            withStoredTitle(preferences, item)
        }
        val payloadJson = buildTransferJson(transferId = pendingTransferId, items = selectedObjects)
        payload.value = payloadJson
        payloadJson
    }

    openSession(connection, session).request("/v1/transfers", transferPayload)
    // Cleared only after the request returns, so a throwing request leaves the payload for the
    // next attempt.
    payload.value = null
    message.value = "已发送 ${selected.value.size} 个教具，电脑教具库可预览并导出 PPT。"
}
