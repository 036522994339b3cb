/*
 * Sends one JSON request to the market server once the path passes a fixed allowlist.
 * authenticatedRoute picks between the market routes under /api/market/ and the account routes
 * under /api/market/account/, and each has its own pattern. The connection bypasses proxies, does
 * not follow redirects and is pinned when the session has a certificate pin. The reply is read up
 * to 32 MiB and parsed into a JSONObject. A non-2xx reply becomes an ErrorCodeException carrying
 * the server's error text when there is any.
 */
package app.sync

import java.io.ByteArrayOutputStream
import java.net.Proxy
import java.net.URI
import java.net.URL
import java.security.SecureRandom
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

suspend fun marketRequest(
    scope: CoroutineScope,
    document: DocumentApi,
    authenticatedRoute: Boolean,
    path: String,
    body: JSONObject?,
): JSONObject {
    val certPin = document.certPin
    val origin = normalizeHttpsOrigin(document.origin)
    val uri = URI(origin)
    // The market patterns match pathOnly, with the query dropped. The '#' and '\\' check covers
    // the whole path.
    val pathOnly = path.substringBefore('?')
    val plainRoute =
        path.none { it == '#' || it == '\\' }
    // Bodiless market calls allow listing, one note by its 36-character id, its pages or comments,
    // capabilities and plugin or skill downloads. Calls with a body allow creating notes and note
    // actions. For example, "notes/<id>/like" passes only with a body and "notes/<id>" only
    // without one.
    if (authenticatedRoute) {
        require(
            plainRoute &&
                (pathOnly.matches(Regex("notes(?:/[a-f0-9-]{36}(?:/pages/[0-9]+|/comments)?)?|capabilities|(?:plugins|skills)(?:/[a-z][a-z0-9.-]*/download)?")) && body == null ||
                    pathOnly.matches(Regex("notes|notes/[a-f0-9-]{36}/(?:update|withdraw|save|like|favorite|comments|reports)|notes/[a-f0-9-]{36}/comments/[a-f0-9-]{36}/delete")) && body != null)
        ) {
            "市场接口无效"
        }
    } else {
        // Account routes match the full path. A query is allowed only on v2 routes and only with
        // the characters a-z, A-Z, 0-9, '=', '&' and '-'. So "v2/changes?since=5" passes and
        // "me?x=1" fails.
        require(
            plainRoute &&
                path.matches(
                    Regex(
                        "(?:login|register|registration-code|vip|vip/redeem|logout|close|me|" +
                            "devices|documents|capabilities|ai/(?:status|claim)|devices/[a-f0-9-]{36}/revoke|" +
                            "documents/[a-f0-9-]{36}|" +
                            "v2/(?:bootstrap|changes|documents/[a-f0-9-]{36}|commit|metadata|objects/missing)(?:\\?[a-zA-Z0-9=&-]+)?)",
                    ),
                )
        )
    }
    // Loopback and private-network hosts are only reached through a pinned certificate.
    val privateHost = uri.host == "localhost" || uri.host == "127.0.0.1" ||
        uri.host.startsWith("192.168.") || uri.host.startsWith("10.") ||
        uri.host.matches(Regex("172\\.(1[6-9]|2[0-9]|3[01])\\..+"))
    // Private and loopback hosts have no public certificate to trust, so they are refused until a
    // pin exists.
    require(!privateHost || certPin != null) { "请先通过电脑的设备互通连接，验证电脑证书" }
    val response =
        URL(
            "$origin/api/market/${if (authenticatedRoute) "" else "account/"}$path",
        ).openConnection(Proxy.NO_PROXY) as HttpsURLConnection
    return try {
        response.also { connection ->
            if (certPin != null) {
                require(certPin.matches(Regex("[a-f0-9]{64}")))
                connection.sslSocketFactory = SSLContext.getInstance("TLS").apply {
                    init(null, arrayOf(PinnedTrustManager(1, document)), SecureRandom())
                }.socketFactory
                connection.hostnameVerifier = PinnedHostnameVerifier(uri, scope, document, 1)
            }
            connection.instanceFollowRedirects = false
            connection.connectTimeout = 8_000
            // Sync and note-upload paths get 300 s and everything else gets 45 s. For example,
            // "capabilities" gets 45,000 ms.
            connection.readTimeout =
                if (path.startsWith("v2/") || path.startsWith("documents") || path == "notes" || path.matches(Regex("notes/[a-f0-9-]+/update")))
                    300_000
                else 45_000
            connection.requestMethod = if (body == null) "GET" else "POST"
            connection.setRequestProperty("Accept", "application/json")
            // Pinned requests send no Origin header.
            if (certPin == null) connection.setRequestProperty("Origin", origin)
            document.token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
            if (body != null) {
                val data = body.toString().toByteArray()
                // The 32 MiB limit applies to the UTF-8 bytes of the serialized JSON.
                if (data.size > 32 shl 20) throw IllegalArgumentException("笔记超过 32 MB，请导出原文件备份")
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.setFixedLengthStreamingMode(data.size)

                connection.outputStream.use { output -> output.write(data) }
            }
        }
        val code = response.responseCode
        // For non-2xx codes the error body is read instead. A null errorStream leaves the buffer
        // empty.
        val input = (if (code in 200..299) response.inputStream else response.errorStream).let {
            val output = ByteArrayOutputStream()
            if (it != null) it.use { stream ->
                val chunk = ByteArray(8192)
                while (true) {
                    val length = stream.read(chunk)
                    if (length < 0) break
                    // The limit is checked before each write, so the buffer never grows past 32
                    // MiB.
                    if (output.size() + length > 32 shl 20) {
                        throw IllegalArgumentException("同步笔记超过大小限制")
                    }
                    output.write(chunk, 0, length)
                }
            }
            output
        }
        // A body that is not a JSON object becomes null here instead of throwing.
        val result = runCatching { JSONObject(input.toString("UTF-8")) }.getOrNull()
        // The server's "error" text is cut to 200 characters. A blank or missing error falls back
        // to the fixed message.
        if (code !in 200..299) throw ErrorCodeException(code, result?.optString("error")?.take(200)?.takeIf { it.isNotBlank() } ?: "账号服务器未连接，笔记已保存在本机")
        // A 2xx reply that is not a JSON object fails with IllegalStateException.
        result ?: error("账号服务器响应无效")
    } finally {
        response.disconnect()
    }
}

/** One request to the market server, as the page loader sends it: marketRequest in the caller's scope. */
class MarketApiRequest(
    private val document: DocumentApi,
    private val auth: Boolean,
    private val path: String,
    private val body: JSONObject?,
) {
    /**
     * coroutineScope hands marketRequest the caller's scope and keeps the caller's dispatcher,
     * unlike fetchMarket.
     */
    suspend fun run(): JSONObject = kotlinx.coroutines.coroutineScope { marketRequest(this, document, auth, path, body) }
}
