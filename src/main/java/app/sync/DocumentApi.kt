/*
 * Connects this device to the account server. It signs in or registers, sends JSON requests and
 * moves content-addressed sync objects. DeviceSession holds the server origin, an optional
 * certificate pin and an optional bearer token, and each call builds a fresh HttpsURLConnection
 * from them. Login and registration go through fetchMarket into marketRequest on the account
 * routes. Object transfers use transferObject, which applies the same pinning, redirect and
 * timeout rules straight to the objects endpoint. Calls through request hand an AuthorizedRequest
 * built from this session to retryWithAuthRefresh.
 */
package app.sync

import app.common.AuthorizedRequest
import java.security.MessageDigest
import java.security.cert.X509Certificate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** The account client under the name some Kotlin callers use. */
typealias DocumentApi = DeviceSession

/**
 * origin is normalized to an HTTPS origin on every use. A non-null certPin must be 64 lowercase
 * hex characters and switches connections to certificate pinning. A non-null token is sent as a
 * Bearer Authorization header.
 */
class DeviceSession(
    val origin: String,
    val certPin: String?,
    val token: String?,
) {
    /** origin, as the object transfer names it. */
    val server: String get() = origin

    companion object {
        /**
         * Runs marketRequest on the IO dispatcher with authenticatedRoute false, so path is
         * checked against the account allowlist and sent under /api/market/account/. A null body
         * makes a GET and any other body a POST.
         */
        suspend fun fetchMarket(
            document: DocumentApi,
            path: String,
            body: JSONObject? = null,
        ): JSONObject = withContext(Dispatchers.IO) {
            marketRequest(this, document, false, path, body)
        }

        @JvmStatic
        fun matchesPin(
            document: DocumentApi,
            certificate: X509Certificate,
        ): Boolean {
            // checkValidity throws for an expired or not-yet-valid certificate, and
            // PinnedHostnameVerifier turns that throw into a rejection.
            certificate.checkValidity()
            // Compares the hex SHA-256 of the DER-encoded certificate with the pin through
            // MessageDigest.isEqual, which does not stop at the first differing byte.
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
        // mode is also the request path, so only these two values are accepted.
        require(mode in listOf("login", "register"))
        // The name must be a letter followed by 2 to 31 letters, digits, underscores or hyphens,
        // so 3 to 32 characters in all. For example "ab" fails and "abc" passes. The password must
        // be 12 to 128 characters.
        require(name.matches(Regex("[a-zA-Z][a-zA-Z0-9_-]{2,31}")) && password.length in 12..128) {
            "账号需字母开头、3～32 位，密码至少 12 位"
        }

        val body = JSONObject()
            .put("name", name)
            .put("password", password)
            .put("deviceId", deviceId)
            .put("deviceName", deviceName.take(80))
            .put("platform", "android")
        // Only registration needs the email proof; login ignores emailProof.
        if (mode == "register") {
            requireNotNull(emailProof) { "请先验证注册邮箱" }

            body.put("email", emailProof.email)
                .put("emailCode", emailProof.emailCode)
                .put("challengeId", emailProof.challengeId)
        }

        return fetchMarket(this, mode, body).run {
            // The reply must echo this deviceId and carry a 64-hex token, or require throws and no
            // session is built. A missing key makes getString throw.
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

    /** The content-addressed object named hash (its SHA-256), as the notebook sync fetches it. */
    suspend fun downloadBytes(hash: String): ByteArray = transferObject(this, hash, null)

    /** Stores bytes under hash, their SHA-256, for the notebook sync. */
    suspend fun uploadBytes(hash: String, bytes: ByteArray) {
        transferObject(this, hash, bytes)
    }

    /** The object named hash: fetched when bytes is null, else stored (answering the bytes), as the sync's fetch step calls it. */
    suspend fun fetch(hash: String?, bytes: ByteArray?): ByteArray = transferObject(this, requireNotNull(hash), bytes)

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

/**
 * GET (bytes null) or PUT of one v2 object under the account routes, with the same pinning,
 * proxy and redirect rules as marketRequest. Fetched bytes must hash to their name.
 */
private suspend fun transferObject(document: DocumentApi, hash: String, bytes: ByteArray?): ByteArray =
    withContext(Dispatchers.IO) {
        // The hash is checked before it goes into the URL path, so the request always stays on the
        // objects route.
        require(hash.matches(Regex("[a-f0-9]{64}"))) { "同步对象无效" }
        val origin = normalizeHttpsOrigin(document.origin)
        val uri = java.net.URI(origin)
        val certPin = document.certPin
        val connection = java.net.URL("$origin/api/market/account/v2/objects/$hash")
            .openConnection(java.net.Proxy.NO_PROXY) as javax.net.ssl.HttpsURLConnection
        try {
            // With a pin, trust and hostname checks go through the pinned classes. Without one,
            // the default platform trust applies and only an Origin header is added.
            if (certPin != null) {
                require(certPin.matches(Regex("[a-f0-9]{64}")))
                connection.sslSocketFactory = javax.net.ssl.SSLContext.getInstance("TLS").apply {
                    init(null, arrayOf(PinnedTrustManager(1, document)), java.security.SecureRandom())
                }.socketFactory
                connection.hostnameVerifier = PinnedHostnameVerifier(uri, this, document, 1)
            } else {
                connection.setRequestProperty("Origin", origin)
            }
            // Redirects are not followed, so the token is only sent to the configured origin.
            connection.instanceFollowRedirects = false
            connection.connectTimeout = 8_000
            // Five minutes allows objects of up to 32 MiB on slow links.
            connection.readTimeout = 300_000
            document.token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
            if (bytes != null) {
                // 32 shl 20 is 33,554,432 bytes, or 32 MiB. Larger uploads fail before anything is
                // sent.
                require(bytes.size <= 32 shl 20) { "同步笔记超过大小限制" }
                connection.requestMethod = "PUT"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/octet-stream")
                connection.setFixedLengthStreamingMode(bytes.size)
                connection.outputStream.use { it.write(bytes) }
            }
            val code = connection.responseCode
            if (code !in 200..299) throw ErrorCodeException(code, "账号服务器未连接，笔记已保存在本机")
            // A successful PUT answers the caller's own bytes without reading the response body.
            if (bytes != null) return@withContext bytes
            val data = connection.inputStream.use { it.readBytes() }
            // The download is read in full, then must be at most 32 MiB and hash to its own name.
            require(data.size <= 32 shl 20 && sha256Hex(data) == hash) { "同步对象无效" }
            data
        } finally {
            // Runs on every path, including the throws above.
            connection.disconnect()
        }
    }
