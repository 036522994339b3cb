package app.sync

import app.common.AuthorizedRequest
import java.security.MessageDigest
import java.security.cert.X509Certificate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** The account client under the name some Kotlin callers use. */
typealias DocumentApi = DeviceSession

class DeviceSession(
    val origin: String,
    val certPin: String?,
    val token: String?,
) {
    /** origin, as the object transfer names it. */
    val server: String get() = origin

    companion object {
        suspend fun fetchMarket(
            document: DocumentApi,
            path: String,
            body: JSONObject? = null,
        ): JSONObject = withContext(Dispatchers.IO) {
            // false sends these calls to the account/ routes.
            marketRequest(this, document, false, path, body)
        }

        @JvmStatic
        fun matchesPin(
            document: DocumentApi,
            certificate: X509Certificate,
        ): Boolean {
            // Throws for an expired or not-yet-valid certificate, which PinnedHostnameVerifier
            // counts as a rejection.
            certificate.checkValidity()
            // isEqual does not stop at the first differing byte.
            return MessageDigest.isEqual(
                sha256Hex(certificate.encoded).toByteArray(),
                (document.certPin ?: "").toByteArray(),
            )
        }
    }

    suspend fun authenticate(
        mode: String,
        name: String,
        password: String,
        deviceId: String,
        deviceName: String,
        emailProof: RegistrationEmailProof?,
    ): AccountSession {
        // mode is also sent as the route path.
        require(mode in listOf("login", "register"))
        // Names must be 3–32 characters and start with a letter. Passwords must be 12–128
        // characters.
        require(name.matches(Regex("[a-zA-Z][a-zA-Z0-9_-]{2,31}")) && password.length in 12..128) {
            "账号需字母开头、3～32 位，密码至少 12 位"
        }

        val body = JSONObject()
            .put("name", name)
            .put("password", password)
            .put("deviceId", deviceId)
            .put("deviceName", deviceName.take(80))
            .put("platform", "android")
        if (mode == "register") {
            // Registration requires an email proof; login never sends one.
            requireNotNull(emailProof) { "请先验证注册邮箱" }

            body.put("email", emailProof.email)
                .put("emailCode", emailProof.emailCode)
                .put("challengeId", emailProof.challengeId)
        }

        return fetchMarket(this, mode, body).run {
            // The server must echo the same deviceId and return a 64-character lowercase hex
            // token, otherwise this throws.
            require(getString("deviceId") == deviceId && getString("token").matches(Regex("[a-f0-9]{64}")))
            AccountSession(
                normalizeHttpsOrigin(origin),
                deviceId,
                getString("name"),
                getString("token"),
                getLong("expiresAt"),
                certPin,
                null,
                false,
            )
        }
    }

    /** request with a body, as the free-credential claim sends it. */
    suspend fun post(path: String, body: JSONObject): JSONObject = request(path, body)

    suspend fun request(
        path: String,
        body: JSONObject? = null,
    ): JSONObject = retryWithAuthRefresh(
        path,
        body != null,
        token != null,
        AuthorizedRequest(this, path, body),
    )
}
