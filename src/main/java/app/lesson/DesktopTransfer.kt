@file:JvmName("DesktopTransfer")

package app.lesson

import android.content.Context
import androidx.compose.runtime.MutableState
import app.notes.model.LessonItem
import org.json.JSONArray
import org.json.JSONObject

/**
 * Pairs this tablet with the computer of a pairing link: the computer gets the link's one-time code and this
 * device's name, and answers the id and bearer token it will know this device by (a UUID and 64 hex digits, as
 * DeviceConnectionStore checks them) and its own name. The client keeps the pin and the paired device.
 */
suspend fun LessonSource.pair(request: PairingLink, deviceName: String): DeviceConnection {
    certPin = request.certPin
    val reply = this.request("/v1/pair", JSONObject().put("code", request.pairingCode).put("name", deviceName))
    val connection = DeviceConnection(request.deviceBaseUrl, request.certPin, reply.getString("id"), reply.getString("token"),
        reply.optString("name", request.deviceBaseUrl))
    device = connection
    return connection
}

/**
 * A transfer as the computer receives it: its id and the lesson items in order, each with its title, page and size
 * (the fields that a transfer's receive reads back, validateTransferPayload).
 */
fun buildTransferJson(transferId: String, items: List<*>): JSONObject =
    JSONObject().put("id", transferId).put("items", JSONArray(items.map { item ->
        if (item !is LessonItem) item
        else JSONObject().put("title", item.title).put("html", item.html).put("width", item.rect.width).put("height", item.rect.height)
    }))

/**
 * What the export script needs to draw the lesson items' 2D specs: the renderer script and its page template from
 * the app's lesson assets. Read once; the holder keeps it for the next export.
 */
fun loadExportPackage(holder: MutableState<Any?>, context: Context): JSONObject {
    (holder.value as? JSONObject)?.let { return it }
    val assets = context.assets
    val exportPackage = JSONObject()
        .put("renderer", assets.open("lesson/two-d-spec-renderer.js").use { String(it.readBytes(), Charsets.UTF_8) })
        .put("template", assets.open("lesson/two-d-spec-template.html").use { String(it.readBytes(), Charsets.UTF_8) })
    holder.value = exportPackage
    return exportPackage
}
