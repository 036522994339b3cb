package app.outbox

import app.sync.DeviceSession
import org.json.JSONObject
import java.io.File

/** The requests that wait to be sent to the account server, one JSON file each (route and body) in directory. */
class PendingRequestQueue(val directory: File) {
    /** Sends one waiting request's body to its route. */
    suspend fun send(client: DeviceSession, route: String, body: JSONObject) {
        client.request(route, body)
    }
}
