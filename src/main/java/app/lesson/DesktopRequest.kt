package app.lesson

import app.ui.compose.ImportCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

// The paired computer's JSON exchange, ImportCoroutine's case 19 on the IO dispatcher: a GET when
// body is null and a POST otherwise, pinned to the session's certificate; the reply's JSON object.
suspend fun LessonSource.request(path: String, body: JSONObject?): JSONObject =
    withContext(Dispatchers.IO, ImportCoroutine(this, path, body, null, 19) as suspend CoroutineScope.() -> JSONObject)
