/*
 * Drives an in-app update: it publishes progress through a DownloadState flow, launches the check
 * and download jobs on an IO scope, streams the package over HTTPS and checks the downloaded
 * archive against the expected release. checkForUpdate and startDownload share one job slot, so
 * neither starts while the other is still active, and startDownload needs update info to be
 * present in the current state already. downloadFile hands each chunk to a callback and keeps the
 * live connection in a volatile field while it runs. verifyPackage throws unless package name,
 * version and signing certificates all match.
 */
package app.update

import G2.m_2
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import app.editor2.UpdateCheckContinuation2
import app.notes.operation.NoteOperation
import app.render.SuspendTask
import java.io.File
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UpdateManager(@JvmField val context: Context) {

    /**
     * SupervisorJob keeps one failed job from cancelling the scope, so later checks and downloads
     * can still be launched.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    @JvmField var updateJob: Job? = null
    @JvmField val stateFlow = MutableStateFlow(DownloadState())
    @JvmField val downloadState: StateFlow<DownloadState> = stateFlow

    /** 当前正在下载的连接 */
    @Volatile
    @JvmField var connection: HttpsURLConnection? = null
    val updatesDir = File(context.cacheDir, "updates")
    @JvmField val apkFile = File(updatesDir, "update.apk")

    fun checkForUpdate() {
        // A running check or download makes this call a no-op, and the state is not reset.
        if (updateJob?.isActive == true) return
        stateFlow.value = DownloadState("checking")
        updateJob = scope.launch(
            block = UpdateCheckContinuation2(this, 10)
        )
    }

    fun startDownload() {
        if (updateJob?.isActive == true) return
        // Without update info in the current state, the call returns without changing anything.
        val info = stateFlow.value.updateInfo ?: return
        stateFlow.value = DownloadState("downloading", info)
        updateJob = scope.launch(block = NoteOperation(this, info, null))
    }

    suspend fun requestUpdate(): Any = withContext(Dispatchers.IO, SuspendTask(this, null, 8) as suspend CoroutineScope.() -> Any)

    suspend fun downloadFile(path: String, maxSize: Long, onChunk: (ByteArray, Int) -> Unit) {
        // The server base comes from the "update" preferences, with a built-in default, and path
        // is appended to it unchanged.
        val url = context.getSharedPreferences("update", 0).getString("server", "https://203.0.113.10") + path
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Only the first network with validated internet access that is not a VPN and runs over
        // Wi-Fi, cellular or Ethernet is used; if none qualifies, error throws
        // IllegalStateException before any connection is opened.
        val network = cm.allNetworks.firstOrNull { candidate ->
            val caps = cm.getNetworkCapabilities(candidate) ?: return@firstOrNull false
            caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) &&
                caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN) &&
                (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
        } ?: error("未找到可验证的直连网络，请连接 Wi-Fi 或移动网络后重试")
        // The connection is bound to that network with no proxy, redirects are refused, connect
        // and read each time out after 15 seconds, and an uncompressed body is requested so byte
        // counts match the payload.
        val conn = network.openConnection(URL(url), java.net.Proxy.NO_PROXY) as HttpsURLConnection
        conn.instanceFollowRedirects = false
        conn.connectTimeout = 15_000
        conn.readTimeout = 15_000
        conn.setRequestProperty("Accept-Encoding", "identity")
        // The volatile field lets other threads see the live connection; the finally block
        // disconnects it and clears the field on every exit.
        connection = conn

        try {
            // Any status other than 200, a redirect included, or any content encoding other than
            // none or identity is rejected before reading starts.
            if (conn.responseCode != HttpsURLConnection.HTTP_OK ||
                !(conn.contentEncoding == null || conn.contentEncoding == "identity")
            ) {
                throw IllegalArgumentException("更新服务器响应异常，请稍后重试")
            }

            // The whole body must arrive within 600 seconds; comparing the difference with zero
            // stays correct even if nanoTime wraps.
            val deadline = System.nanoTime() + 600_000_000_000L
            var total = 0L
            conn.inputStream.use { input ->
                val buffer = ByteArray(32 * 1024)
                while (true) {
                    // Cancellation of the calling coroutine is checked before each read, so a
                    // cancelled job stops at the next chunk; a blocked read itself is bounded only
                    // by the read timeout.
                    coroutineContext.ensureActive()
                    val read = input.read(buffer)
                    if (read < 0) break
                    total += read
                    // The limit is checked before onChunk, so the chunk that crosses maxSize is
                    // never delivered; with full 32 KiB reads, maxSize 100000 fails on the fourth
                    // read, at a total of 131072.
                    if (total > maxSize || System.nanoTime() - deadline >= 0L) {
                        throw IllegalArgumentException("更新下载超时或大小异常，请重试")
                    }
                    // The same buffer is reused for the next read and only its first read bytes
                    // are valid, so the callback must consume or copy them before it returns.
                    onChunk(buffer, read)
                }
            }
        } finally {
            conn.disconnect()
            connection = null
        }
    }

    // The names the update check and the download step give the members above.
    val state get() = stateFlow
    val downloadDir get() = updatesDir
    fun installedVersionCode() = getCurrentVersionCode()
    suspend fun download(path: String, maxSize: Long, onChunk: (ByteArray, Int) -> Unit) = downloadFile(path, maxSize, onChunk)
    fun checkPackage(apk: File, expected: UpdateInfo) = verifyPackage(apk, expected)

    /** Publishes how many bytes of the offered release have arrived. */
    fun reportProgress(info: UpdateInfo, downloaded: Long) {
        // Each report replaces the whole state with a new downloading state for this info.
        stateFlow.value = DownloadState("downloading", info, downloaded)
    }

    fun getCurrentVersionCode(): Long {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        // API 28 and later expose the long version code; older releases widen the int versionCode.
        return if (Build.VERSION.SDK_INT >= 28) {
            info.longVersionCode
        } else {
            info.versionCode.toLong()
        }
    }

    fun verifyPackage(apk: File, expected: UpdateInfo) {
        // The archive is parsed with the signing-certificate flag on API 28 and later and with the
        // signature flag before that; a file that cannot be parsed makes error throw
        // IllegalStateException.
        val archiveInfo = context.packageManager.getPackageArchiveInfo(
            apk.absolutePath,
            if (Build.VERSION.SDK_INT >= 28) PackageManager.GET_SIGNING_CERTIFICATES else PackageManager.GET_SIGNATURES
        ) ?: error("更新包无法识别，请重新下载")
        val currentInfo = context.packageManager.getPackageInfo(context.packageName, if (Build.VERSION.SDK_INT >= 28) PackageManager.GET_SIGNING_CERTIFICATES else PackageManager.GET_SIGNATURES)
        val archiveVersionCode = if (Build.VERSION.SDK_INT >= 28) archiveInfo.longVersionCode else archiveInfo.versionCode.toLong()
        require(archiveInfo.packageName == context.packageName) { "此更新不适用于当前安装渠道，请安装同渠道的新版应用" }
        // The archive must match the offered code and name exactly and be newer than the installed
        // build; with 41 installed and 42 offered, the check passes only if the archive reports
        // 42.
        require(
            archiveVersionCode == expected.versionCode &&
                    archiveInfo.versionName == expected.versionName &&
                    archiveVersionCode > getCurrentVersionCode()
        ) { "更新包版本不匹配或已过期" }
        // Certificates become byte lists in a set, since lists compare by content where arrays
        // would compare by identity; the two sets must be equal and non-empty, so one extra or
        // missing signer fails.
        val archiveSigners = (if (Build.VERSION.SDK_INT >= 28) {
            archiveInfo.signingInfo?.apkContentsSigners
        } else {
            archiveInfo.signatures
        })?.map { it.toByteArray().toList() }?.toSet()
        val installedSigners = (if (Build.VERSION.SDK_INT >= 28) {
            currentInfo.signingInfo?.apkContentsSigners
        } else {
            currentInfo.signatures
        })?.map { it.toByteArray().toList() }?.toSet()
        require(
            !archiveSigners.isNullOrEmpty() &&
                    archiveSigners == installedSigners
        ) { "更新包签名与当前应用不一致，已停止安装" }
    }

    companion object {

        @Volatile
        var sInstance: UpdateManager? = null

        /** The install step's form of verifyPackage. */
        @JvmStatic
        fun verifyPackage(manager: UpdateManager, apk: File, expected: UpdateInfo) = manager.verifyPackage(apk, expected)

        suspend fun download(manager: UpdateManager, path: String, maxSize: Long, onChunk: (ByteArray, Int) -> Unit) =
            manager.downloadFile(path, maxSize, onChunk)
    }
}
