package app.sync

// The names the Kotlin account files use for members that the Java classes carry under their own
// names; each delegates to the Java member.

/** The account server's origin. */
val AccountSession.apiOrigin: String get() = origin

/** The certificate pin the session was made with, which DeviceSession takes second. */
val AccountSession.accessToken: String? get() = pin

val AccountSession.refreshToken: String get() = token

val AccountSession.refreshExpiresAt: Long get() = expiresAt

fun AccountSession.signature(): String = computeSignature()

fun AccountSession.copy(
    refreshToken: String = token,
    refreshExpiresAt: Long = expiresAt,
    closurePending: String? = this.closurePending,
    closed: Boolean = this.closed,
): AccountSession = AccountSession(origin, deviceId, name, refreshToken, refreshExpiresAt, pin, closurePending, closed)

val AccountNote.noteUri: String get() = uri

val AccountNote.deleted: Boolean get() = retired

fun ByteArray.sha256Hex(): String = sha256Hex(this)

/** The failure of an account request, with its HTTP status. */
typealias SyncException = ErrorCodeException
typealias HttpStatusException = ErrorCodeException


fun AccountSession.accountKey(): String = computeSignature()


/** The account client as the object transfer (ImportCoroutine) names it. */
typealias MarketEndpoint = DeviceSession


object ServerUrls {
    fun baseUrlOf(server: String): String = normalizeHttpsOrigin(server)
}

/** The key that encrypts the direct AI configuration, NoteIndexStore's. */
object SecureConfigStore {
    fun secretKey() = NoteIndexStore.getOrCreateKey()
}

/** The session store as the market screens name it. */
typealias AccountStore = AccountSessionStore

fun AccountSessionStore.deviceId(): String = loadDeviceId()

fun AccountSessionStore.currentSession(): AccountSession? = loadSession()

/** The account a session belongs to (its signature: origin and name). */
fun AccountSession.accountId(): String = computeSignature()

/** The names the account screen gives AccountSession's fields. */
val AccountSession.username: String? get() = name

val AccountSession.deleted: Boolean get() = closed

val AccountSession.pendingDeletionRequest: String? get() = closurePending

val AccountSession.siteUrl: String get() = origin
