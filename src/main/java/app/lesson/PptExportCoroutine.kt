/*
 * Runs a PowerPoint export as a suspend lambda. It marks the screen busy and passes the title,
 * page specs, layout options and a package loaded off the main thread to the export WebView's
 * script. It then polls the script's status every quarter second. When the script reports ready,
 * it reads the encoded file out in chunks, decodes it into resultHolder and opens the save dialog.
 * Failures and the timeout become status text instead. Every call into the page goes through
 * evaluateScript, which turns the WebView callback into a suspending call.
 */
package app.lesson

import android.content.Context
import android.os.SystemClock
import android.util.Base64
import android.webkit.WebView
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import app.lesson.AiReplyParserKt.setVisibleFlag
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.json.JSONTokener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Exports the lesson as a PowerPoint file through the export WebView's PaperLabPowerPoint script. */
class PptExportCoroutine(
        private val pageSpecs: List<Any>,
        private val fileSaver: ManagedActivityResultLauncher<String, *>,
        private val extension: String,
        private val busyFlag: MutableState<Boolean>,
        private val statusHolder: MutableState<String>,
        private val webViewHolder: MutableState<Any?>,
        private val titleHolder: MutableState<String>,
        private val layoutHolder: MutableState<String>,
        private val themeHolder: MutableState<String>,
        private val sourceHolder: MutableState<Any?>,
        private val context: Context,
        private val resultHolder: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    /** The export as the account screen launches it: its values, then its coroutine's continuation slot. */
    constructor(
            pageSpecs: List<Any>,
            fileSaver: ManagedActivityResultLauncher<String, *>,
            extension: String,
            busyFlag: MutableState<Boolean>,
            statusHolder: MutableState<String>,
            webViewHolder: MutableState<Any?>,
            titleHolder: MutableState<String>,
            layoutHolder: MutableState<String>,
            themeHolder: MutableState<String>,
            sourceHolder: MutableState<Any?>,
            context: Context,
            resultHolder: MutableState<Any?>,
            @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(pageSpecs, fileSaver, extension, busyFlag, statusHolder, webViewHolder, titleHolder, layoutHolder, themeHolder,
            sourceHolder, context, resultHolder)

    /**
     * The scope is ignored; the launched coroutine simply runs the export.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Set before the try so that the finally block below clears it on every exit path,
        // including success, failure and cancellation.
        setVisibleFlag(busyFlag, true)
        statusHolder.value = "正在生成课件预览…"
        try {
            val webView =
                    webViewHolder.value as WebView?
                            ?: throw IllegalStateException("导出组件尚未准备")
            val transferJson = buildTransferJson(titleHolder.value, pageSpecs)
            val optionsJson =
                    JSONObject()
                            .put("layout", layoutHolder.value)
                            .put("theme", themeHolder.value)
                            .put("notes", "")
            // The cast throws ClassCastException if the loader returns anything else, and the
            // catch below reports it as status text.
            val package_ =
                    withContext(Dispatchers.IO) {
                        loadExportPackage(sourceHolder, context)
                    } as JSONObject
            // The three JSON values are spliced into the call as JavaScript literals through their
            // toString text.
            evaluateScript(
                    webView,
                    "PaperLabPowerPoint.start($transferJson,$optionsJson,$package_);true"
            )
            // The budget is 180 000 ms, or three minutes, counted from when polling starts; at 250
            // ms per poll that allows roughly 720 polls.
            val deadline = SystemClock.elapsedRealtime() + 180_000L
            var status: JSONObject
            // Poll the export script until the file is ready, it fails or the deadline passes.
            do {
                delay(250)
                // status() is expected to return JSON text, so the decoded string is parsed a
                // second time on the next line.
                val value =
                        evaluateScript(webView, "PaperLabPowerPoint.status()")
                                as? String
                                ?: throw IllegalStateException("导出组件未响应")
                status = JSONObject(value)
                statusHolder.value = "正在生成预览 ${status.optInt("done")} / ${status.optInt("total")}…"
                // A failed phase throws with the script's own error text, which the catch below
                // truncates and shows.
                check(status.optString("phase") != "failed") { status.optString("error") }
                if (status.optString("phase") == "ready") {
                    val builder = StringBuilder()
                    // length counts the encoded characters. getInt throws if it is missing, and
                    // the require line rejects zero, negatives and anything over 90 million.
                    val length = status.getInt("length")
                    require(length in 1..90_000_000)
                    var position = 0
                    // Each chunk is requested from the current offset. For example, a length of 10
                    // read as 4, 4 and 2 characters moves position 0 → 4 → 8 → 10.
                    while (position < length) {
                        val chunk =
                                evaluateScript(
                                        webView,
                                        "PaperLabPowerPoint.chunk($position)"
                                )
                                        as? String
                                        ?: throw IllegalStateException("课件读取失败")
                        // An empty chunk would never advance position, so it ends the export
                        // instead of looping forever.
                        check(chunk.isNotEmpty())
                        builder.append(chunk)
                        position += chunk.length
                    }
                    val pdf =
                            withContext(Dispatchers.Default) {
                                // Decoding a large text is CPU work, so it runs on the Default
                                // dispatcher rather than the caller's.
                                Base64.decode(builder.toString(), Base64.DEFAULT)
                            }
                    resultHolder.value = pdf
                    statusHolder.value = "课件已生成，请选择保存位置。"
                    // Characters outside the allowed set for file names are stripped, so a title
                    // of A/B: C becomes "AB C".
                    fileSaver.launch(
                            "页间-${titleHolder.value.replace(Regex("[<>:\"/\\\\|?*]"), "")}.$extension"
                    )
                    return
                }
                // The deadline is checked only after a poll that is neither failed nor ready.
                check(SystemClock.elapsedRealtime() < deadline) {
                    "导出超时，请减少教具后重试"
                }
            } while (true)
        } catch (error: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of being reported as an
            // export error.
            throw error
        } catch (error: Exception) {
            // The message is capped at 180 characters. An exception without a message falls back
            // to a fixed failure text.
            statusHolder.value =
                    error.message?.take(180) ?: "PPT 导出失败，原教具保留"
        } finally {
            setVisibleFlag(busyFlag, false)
        }
    }
}

/**
 * Runs script in the export view and answers its value, decoded from the JSON text the view hands
 * back: a string, number, boolean or object, or null for undefined and null.
 */
private suspend fun evaluateScript(webView: WebView, script: String): Any? =
        suspendCancellableCoroutine { continuation ->
            webView.evaluateJavascript(script) { value ->
                val decoded = runCatching { JSONTokener(value).nextValue() }.getOrNull()
                // Text that JSONTokener cannot parse also resumes with null, through getOrNull.
                continuation.resume(if (decoded == JSONObject.NULL) null else decoded)
            }
        }
