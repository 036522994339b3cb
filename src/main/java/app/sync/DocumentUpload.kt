package app.sync

import app.ui.compose.ImportCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Moved from DeviceSession (DocumentApi.kt): an object of the account moves in ImportCoroutine's
// transfer body (case 4), which sends it with PUT, or reads it with GET when there is no data.
suspend fun DeviceSession.uploadBytes(
    path: String,
    data: ByteArray,
): ByteArray = withContext(Dispatchers.IO, ImportCoroutine(path, this, data, null, 4) as suspend CoroutineScope.() -> ByteArray)

suspend fun DeviceSession.downloadBytes(hash: String): ByteArray =
    withContext(Dispatchers.IO, ImportCoroutine(hash, this, null, null, 4) as suspend CoroutineScope.() -> ByteArray)
