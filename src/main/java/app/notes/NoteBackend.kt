package app.notes

import app.sync.DeviceSession
import org.json.JSONObject

/**
 * The notes service's write calls (a note's save and withdrawal, a comment): each is a POST of a
 * JSON body through the signed-in device session, answered with the service's reply.
 */
open class NoteBackend {
    suspend fun post(client: DeviceSession, path: String, body: JSONObject): JSONObject = client.post(path, body)
}
