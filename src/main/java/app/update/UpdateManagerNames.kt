package app.update

import kotlinx.coroutines.flow.MutableStateFlow
import java.io.File

// The names the update check and the download step give UpdateManager's members; each hands on
// to the member.

val UpdateManager.state: MutableStateFlow<DownloadState> get() = stateFlow

val UpdateManager.downloadDir: File get() = updatesDir

fun UpdateManager.installedVersionCode(): Long = getCurrentVersionCode()

suspend fun UpdateManager.download(path: String, maxSize: Long, onChunk: (ByteArray, Int) -> Unit) =
    downloadFile(path, maxSize, onChunk)

suspend fun UpdateManager.Companion.download(manager: UpdateManager, path: String, maxSize: Long, onChunk: (ByteArray, Int) -> Unit) =
    manager.downloadFile(path, maxSize, onChunk)

/** Publishes how many bytes of the offered release have arrived. */
fun UpdateManager.reportProgress(info: UpdateInfo, downloaded: Long) {
    stateFlow.value = DownloadState("downloading", info, downloaded)
}

fun UpdateManager.checkPackage(apk: File, expected: UpdateInfo) = verifyPackage(apk, expected)
