/*
 * Verifies hostnames on pinned connections. It accepts only when the hostname equals the expected
 * URI's host and the leaf certificate passes the pin check of the object held in pin. A kind of 0
 * or 1 treats pin as a DocumentApi, and any other kind as a LessonSource.
 */
package app.sync

import app.lesson.LessonSource
import java.net.URI
import java.security.cert.X509Certificate
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession
import kotlinx.coroutines.CoroutineScope

class PinnedHostnameVerifier(
    val uri: URI,
    scope: CoroutineScope,
    val pin: Any,
    val kind: Int,
) : HostnameVerifier {

    override fun verify(hostname: String, session: SSLSession): Boolean = when (kind) {
        0, 1 -> verifyPin(hostname, session) { DocumentApi.matchesPin(pin as DocumentApi, it) }

        else -> verifyPin(hostname, session) { LessonSource.matchesPin(pin as LessonSource, it) }
    }

    private fun verifyPin(
        hostname: String,
        session: SSLSession,
        pinCheck: (X509Certificate) -> Boolean,
    ): Boolean {
        if (hostname != uri.host) return false
        // Any throw counts as rejection, whether from an empty certificate chain, a failed cast or
        // an invalid certificate.
        val accepted = runCatching {
            val certificate =
                session.peerCertificates[0] as X509Certificate
            pinCheck(certificate)
        }

        if (accepted.isFailure) return false
        return accepted.getOrDefault(false)
    }
}
