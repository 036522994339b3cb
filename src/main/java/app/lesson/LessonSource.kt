package app.lesson

import app.sync.sha256Hex
import java.net.HttpURLConnection
import java.security.MessageDigest
import java.security.cert.X509Certificate

/**
 * The paired computer of a device transfer: its address, the pairing code and, once paired, the
 * SHA-256 pin of its certificate, which PinnedTrustManager and PinnedHostnameVerifier check.
 */
class LessonSource(
    val deviceBaseUrl: String,
    val pairingCode: String,
    val transport: Any?,
) {
    var certPin: String? = null
    /** The paired device whose id and bearer token go with each request; null before pairing. */
    var device: DeviceConnection? = null

    /** Set when the transfer is cancelled; the open connection, if any, is then dropped. */
    @JvmField @Volatile var cancelled = false
    @JvmField @Volatile var connection: HttpURLConnection? = null

    companion object {
        /** True when the certificate is valid now and its SHA-256 equals the recorded pin. */
        @JvmStatic
        fun matchesPin(source: LessonSource, certificate: X509Certificate): Boolean {
            certificate.checkValidity()
            return MessageDigest.isEqual(sha256Hex(certificate.encoded).toByteArray(), (source.certPin ?: "").toByteArray())
        }
    }
}
