package app.sync

import app.ui.compose.ImportCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

// Moved from DeviceSession (DocumentApi.kt): the upload runs in ImportCoroutine, which joins the build with its screen.
suspend fun DeviceSession.uploadBytes(
    path: String,
    data: ByteArray,
): JSONObject = withContext(Dispatchers.IO, ImportCoroutine(path, this, data, null, 4))
