@file:JvmName("AccountScreenKt")
@file:JvmMultifileClass

package app.sync

import app.common.AuthorizedRequest
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.URI
import java.net.URISyntaxException
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import javax.net.ssl.SSLException
import org.json.JSONObject

/**
 * Loads the VIP status (code == null) or redeems a code, and fails if the active account
 * changed while the request was running.
 */
suspend fun redeemVipCode(request: () -> AccountSession?, account: AccountSession, code: JSONObject?): JSONObject {
    val active = request()
    var signedInSession: AccountSession? = null
    if (active?.accountKey() != account.accountKey() || request().also { signedInSession = it } == null ||
        !signedInSession!!.isSignedIn()
    ) {
        throw IllegalStateException("\u8d26\u53f7\u5df2\u5207\u6362\uff0c\u8bf7\u91cd\u65b0\u6253\u5f00\u8d26\u53f7\u9762\u677f")
    }
    // The client is built from the passed session, not from request(). The request therefore
    // always carries that session's origin, certificate pin and token.
    val client = DeviceSession(account.origin, account.pin, account.token)
    val route = if (code == null) "vip" else "vip/redeem"
    val response = client.request(route, code)
    // Checked again after the request, because the active account may have changed while it ran.
    // Only the key is compared here, not the sign-in state.
    if (request()?.accountKey() != account.accountKey()) {
        throw IllegalStateException("\u8d26\u53f7\u5df2\u5207\u6362\uff0c\u8bf7\u91cd\u65b0\u6253\u5f00\u8d26\u53f7\u9762\u677f")
    }
    val allowedLimits = listOf(100, 1000)
    val dailyLimit = response.getInt("dailyLimit")
    // Any dailyLimit other than 100 or 1000 fails with IllegalArgumentException ("Failed
    // requirement."). friendlyErrorMessage turns that into its fallback because the message has no
    // Chinese. A missing or non-numeric field throws JSONException from getInt before this line.
    require(allowedLimits.contains(dailyLimit))
    return response
}

fun sha256Hex(bytes: ByteArray): String {
    val digest = MessageDigest.getInstance("SHA-256").digest(bytes)
    // Each byte becomes two lowercase hex digits. Negative bytes format as unsigned, so -1 gives
    // "ff", and the 32-byte digest always yields 64 characters.
    return digest.joinToString("") { "%02x".format(it) }
}

/** Accepts only a bare HTTPS origin and returns it with a lower-case host. */
@Throws(URISyntaxException::class)
fun normalizeHttpsOrigin(text: String): String {
    val trimmed = text.trim()
    // Malformed text throws URISyntaxException here rather than the IllegalArgumentException
    // below, so callers can see either type.
    val uri = URI(trimmed)
    if (uri.scheme == "https") {
        val host = uri.host
        // A null host covers authorities that URI cannot parse as server-based, such as ones
        // containing underscores. User info, query and fragment are rejected rather than stripped.
        if (host != null && !host.isBlank() && uri.userInfo == null && uri.query == null && uri.fragment == null) {
            val allowedPaths = listOf("", "/")
            val path = uri.path
            if (allowedPaths.contains(path ?: "")) {
                val lowerHost = uri.host.lowercase(Locale.ROOT)
                val port = uri.port
                return URI("https", null, lowerHost, port, null, null, null).toString()
            }
        }
    }
    throw IllegalArgumentException("\u8bf7\u586b\u5199\u53ef\u4fe1 HTTPS \u8d26\u53f7\u670d\u52a1\u5668\u7f51\u5740")
}

/**
 * Turns an exception into a user-facing message. Server messages are shown only when they are
 * in Chinese and do not contain anything that looks like a URL, host name or IP address.
 */
fun friendlyErrorMessage(error: Exception, fallback: String): String {
    // Cancellation is rethrown rather than turned into text, so a cancelled coroutine still stops
    // instead of reporting an error.
    if (error is CancellationException) {
        throw error
    }
    val isCodeError = error is ErrorCodeException
    // An ErrorCodeException with code 500 or above skips every branch and returns fallback, so the
    // text of such a response is never shown.
    if (!isCodeError || (error as ErrorCodeException).code < 500) {
        // SocketTimeoutException and SSLException are both IOException subclasses. They must be
        // tested before the general IOException branch, or their own messages would never be
        // returned.
        if (error is SocketTimeoutException) {
            return "\u8fde\u63a5\u8d85\u65f6\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\u3002"
        }
        if (error is SSLException) {
            return "\u65e0\u6cd5\u9a8c\u8bc1\u670d\u52a1\u7684\u5b89\u5168\u8fde\u63a5\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u6216\u8054\u7cfb\u670d\u52a1\u7ef4\u62a4\u8005\u3002"
        }
        if (error is IOException) {
            return "\u65e0\u6cd5\u8fde\u63a5\u670d\u52a1\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5\u3002"
        }
        if (isCodeError || error is IllegalArgumentException || error is IllegalStateException) {
            // All checks run on at most the first 240 characters, and that truncated text is what
            // gets returned.
            val message = (error.message ?: "").take(240)
            // A single character in U+4E00..U+9FFF is enough to count as Chinese.
            val hasChinese = message.any { it in '\u4e00'..'\u9fff' }
            // The host-name alternative matches any dotted word ending in 2 to 63 letters. Text
            // such as "file.txt" therefore also suppresses the server message.
            val pattern = Pattern.compile(
                "https?://|(?:\\d{1,3}\\.){3}\\d{1,3}|(?:[a-z0-9-]+\\.)+[a-z]{2,63}",
                Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE,
            )
            // Also treat IPv6-like runs (two or more colons with hex digits) as addresses
            val containsAddress = pattern.matcher(message).find() ||
                Regex("[0-9a-f:]+").findAll(message).any { match ->
                    match.value.count { it == ':' } >= 2 &&
                        match.value.any { Character.isDigit(it) || Character.toLowerCase(it) in 'a'..'f' }
                }
            if (hasChinese && !containsAddress) {
                return message
            }
            // Codes are mapped only after the message text was rejected. IllegalArgumentException
            // and IllegalStateException carry no code here and end with fallback.
            val code = (error as? ErrorCodeException)?.code
            return when (code) {
                401 -> "\u767b\u5f55\u5df2\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55\u3002"
                404 -> "\u670d\u52a1\u6682\u672a\u63d0\u4f9b\u6b64\u529f\u80fd\uff0c\u8bf7\u8054\u7cfb\u670d\u52a1\u7ef4\u62a4\u8005\u3002"
                413 -> "\u5185\u5bb9\u8d85\u8fc7\u670d\u52a1\u9650\u5236\uff0c\u8bf7\u51cf\u5c11\u5185\u5bb9\u540e\u91cd\u8bd5\u3002"
                429 -> "\u8bf7\u6c42\u8fc7\u4e8e\u9891\u7e41\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\u3002"
                else -> fallback
            }
        }
    }
    // Reached for ErrorCodeException at 500 or above and for every other exception type, including
    // org.json's JSONException.
    return fallback
}

/**
 * Runs the request; when an authenticated read of a public route is rejected with 401,
 * it is retried once without authentication.
 */
suspend fun requestWithAnonymousFallback(
    route: String,
    requiresAuth: Boolean,
    authenticated: Boolean,
    request: AuthorizedRequest,
): Any? {
    try {
        return request.send(authenticated)
    } catch (error: ErrorCodeException) {
        // Only an authenticated attempt can fall back. These all propagate unchanged: a 401 on an
        // anonymous request, any other status, and any exception that is not ErrorCodeException.
        if (error.code == 401 && authenticated) {
            var publicRoute = true
            // Fallback is considered only when the caller says the route needs no auth and the
            // route has neither '#' nor a backslash. Otherwise the original 401 is rethrown.
            if (!requiresAuth && !route.contains('#') && !route.contains('\\')) {
                val path = route.substringBefore('?')
                // The whole path before '?' must match one of these: "capabilities", "notes",
                // "notes/<id>", "notes/<id>/comments" or "notes/<id>/pages/<n>". The id must be
                // exactly 36 characters of lowercase hex digits and dashes. Upper-case ids, extra
                // segments and a trailing slash all fail the match.
                val pattern = Pattern.compile("capabilities|notes(?:/[a-f0-9-]{36}(?:/pages/[0-9]+|/comments)?)?")
                if (pattern.matcher(path).matches()) {
                    // On the bare notes list, a query parameter named view keeps the 401. For
                    // example "notes?page=2" is retried anonymously, while "notes?view=x" and
                    // "notes?%76iew=x" are not, because each name is URL-decoded before it is
                    // compared. Queries on the per-note routes are not inspected.
                    if (path == "notes" && route.contains('?')) {
                        // A malformed percent escape makes URLDecoder throw. runCatching turns
                        // that into false, so an undecodable query never gets the anonymous retry.
                        publicRoute = runCatching {
                            val params = route.substringAfter('?', route).split('&')
                            params.none { URLDecoder.decode(it.substringBefore('='), "UTF-8") == "view" }
                        }.getOrDefault(false)
                    }
                } else {
                    publicRoute = false
                }
            } else {
                publicRoute = false
            }
            if (publicRoute) {
                // The anonymous retry is not wrapped. Its own failure, including a second 401,
                // reaches the caller in place of the first error.
                return request.send(false)
            }
        }
        throw error
    }
}

/** The request of a DeviceSession, whose answer is always a JSON object. */
suspend fun retryWithAuthRefresh(
    route: String,
    requiresAuth: Boolean,
    authenticated: Boolean,
    request: AuthorizedRequest,
): JSONObject = requestWithAnonymousFallback(route, requiresAuth, authenticated, request) as JSONObject

// Moved from AccountScreenKt.kt: the flag states of the account screens, read and set from Java.
fun unwrapBoolean(state: androidx.compose.runtime.State<*>): Boolean = state.value as Boolean

fun setBoolValue(state: androidx.compose.runtime.MutableState<Any?>, value: Boolean) {
    state.value = value
}

fun setFlagValue(state: androidx.compose.runtime.MutableState<Any?>, value: Boolean) {
    state.value = value
}

/** friendlyErrorMessage in the form the note loader calls it. */
@JvmName("friendlyErrorMessageOf")
fun Exception.friendlyErrorMessage(fallback: String): String = friendlyErrorMessage(this, fallback)
