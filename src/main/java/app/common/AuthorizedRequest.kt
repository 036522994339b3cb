package app.common

import app.sync.DeviceSession
import app.sync.marketRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * One request of an account session. send(true) carries the session's token; send(false) is the
 * anonymous retry of a public route, on a copy of the session without it. Note, plugin and skill
 * routes go to the market API, every other route to the account API.
 */
class AuthorizedRequest(
    private val session: DeviceSession,
    private val path: String,
    private val body: JSONObject?,
) {
    suspend fun send(authenticated: Boolean): Any? {
        val target = if (!authenticated && session.token != null) DeviceSession(session.origin, session.certPin, null) else session
        val market = path.substringBefore('?').matches(Regex("notes(?:/.*)?|(?:plugins|skills)(?:/.*)?"))
        return withContext(Dispatchers.IO) { marketRequest(this, target, market, path, body) }
    }
}
