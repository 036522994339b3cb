package app.update

/** A release the update server offers: its version, the file under /downloads/, its size, SHA-256 and notes. */
class UpdateInfo(
    @JvmField val versionName: String,
    @JvmField val versionCode: Long,
    @JvmField val fileName: String,
    @JvmField val size: Long,
    @JvmField val sha256: String,
    @JvmField val notes: String,
)

/** The name the update check publishes its state under. */
typealias UpdateState = DownloadState

/**
 * Where the update stands: idle, checking, latest, available, downloading, ready or error, with the
 * offered release, the bytes downloaded so far and the error text.
 */
class DownloadState(
    @JvmField val status: String = "idle",
    @JvmField val info: UpdateInfo? = null,
    @JvmField val downloaded: Long = 0L,
    @JvmField val error: String? = null,
) {
    @JvmField val state = status

    val updateInfo: UpdateInfo? get() = info

    /** Java callers' form: bit 4 of mask leaves downloaded at 0, bit 8 leaves error null. */
    constructor(status: String, info: UpdateInfo?, downloaded: Long, error: String?, mask: Int) :
        this(status, info, if (mask and 4 != 0) 0L else downloaded, if (mask and 8 != 0) null else error)
}
