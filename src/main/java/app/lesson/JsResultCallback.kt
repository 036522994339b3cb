/*
 * Handles the string that a WebView script evaluation hands back, delivering a parsed result at
 * most once per shared completion flag.
 */
package app.lesson

import android.webkit.ValueCallback
import app.render3.TimeoutRunnable
import org.json.JSONObject
import org.json.JSONTokener
import app.lesson.AiReplyParserKt.validateLassoSelection as validateJsonResult
import java.util.concurrent.atomic.AtomicBoolean

/** Delivers a script result once, unless the view was destroyed or now shows other content. */
internal class JsResultCallback(
    private val webView: LessonPreviewView,
    private val timeoutTask: TimeoutRunnable,
    private val expectedUrl: String,
    private val completed: AtomicBoolean,
    private val resultHandler: (JSONObject?) -> Unit
) : ValueCallback<String?> {
    override fun onReceiveValue(value: String?) {
        webView.removeCallbacks(timeoutTask)
        if (webView.destroyed || expectedUrl != webView.sourceHtml) return
        if (!completed.compareAndSet(false, true)) return
        val parsed = runCatching {
            // The value arrives as a JSON string literal, so it is first unwrapped to a String and
            // then parsed as an object. Any parsing or validation failure hands null to the
            // handler.
            JSONObject(JSONTokener(value).nextValue() as String).also { validateJsonResult(it) }
        }.getOrNull()
        resultHandler(parsed)
    }
}
