/*
 * Runs a plugin's stroke algorithm and turns the returned geometry into a plugin object. A final
 * render (getPluginDetectorResult true) first waits for the previous render job, then replaces the
 * object at id and clears the live stroke fields; otherwise the object is kept only as liveObject.
 * Results are applied only while generation, current id, loaded runtime and active source still
 * match. On failure under the same checks, the raw samples and preview points are committed as a
 * plain stroke and the failure is reported.
 */
package app.plugin

import app.geometry.Rect2
import app.notes.model.Color2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import org.json.JSONArray
import org.json.JSONObject

internal suspend fun strokeRenderTask(
    getPluginDetectorResult: Boolean,
    pluginPromptOnError: Job?,
    pendingTextOnError: NoteSnapshot,
    text: PluginContribution,
    pluginPromptText: JSONObject?,
    x: Rect2,
    pluginPromptTextOnError: String,
    renderLiveDrawingOnError: Int,
    id: Any?,
    t: Color2,
) {
    val onChanged = pendingTextOnError.onChanged
    val isCurrent = pendingTextOnError.isCurrent
    val runtime = pendingTextOnError.runtime
    try {
        if (getPluginDetectorResult) {
            // Wait for the previous render to finish first.
            pluginPromptOnError?.join()
        }
        // A null pluginPromptText throws here and goes to the fallback path.
        val result = runtime.executePlugin(text, pluginPromptText!!, Permission.INPUT)
        // A result that is not a JSONArray throws with this message, which also triggers the
        // fallback.
        val geometry = result as? JSONArray ?: error("画笔必须返回几何数组")
        val type = text.dataJson().optString("objectType", "ink")
        val props = JSONObject().put("type", type).put("dataVersion", pendingTextOnError.dataVersion).put("title", text.label)
        val left = x.x
        val top = x.y
        // Zero-size bounds are floored, e.g. width 0.3 becomes 1.0.
        val width = x.width.coerceAtLeast(1.0)
        val height = x.height.coerceAtLeast(1.0)
        val withRect = props.put("rect", JSONArray(listOf(left, top, width, height)))
        val state = JSONObject().put("samples", JSONArray(pluginPromptTextOnError)).put("algorithm", text.key())
        val payload = withRect.put("state", state).put("geometry", geometry)
        val created = runtime.createPluginObject(text, payload, null)
        // Only apply the result while this stroke is still the current one.
        if (renderLiveDrawingOnError != pendingTextOnError.generation || !isCurrent(id) || !runtime.getLoaded() || runtime.getActiveSource() != text.key()) { return }
        pendingTextOnError.liveObject = created
        if (getPluginDetectorResult) {
            pendingTextOnError.objects.replace(id, created)
            pendingTextOnError.liveStroke = null
            pendingTextOnError.livePath = null
            pendingTextOnError.liveObject = null
        }
        onChanged()
    } catch (e: CancellationException) {
        // Cancellation skips the fallback, so a superseded render leaves no committed stroke.
        throw e
    } catch (error: Exception) {
        // The same checks as the success path keep a stale failure from overwriting newer state.
        if (renderLiveDrawingOnError == pendingTextOnError.generation && isCurrent(id) && runtime.getLoaded() && runtime.getActiveSource() == text.key()) {
            runtime.lastMessage.value = "动态画笔已中止；原始采样与原生预览已保留。"
            // The buffered samples and a copy of the preview points are committed with colour t.
            pendingTextOnError.commitStroke(id, text, pendingTextOnError.sampleBuffer.toString(), pendingTextOnError.previewPoints.toList(), t)
            pendingTextOnError.liveStroke = null
            pendingTextOnError.livePath = null
            pendingTextOnError.liveObject = null
            onChanged()
            runtime.registry.reportFailure(text.owner, "算法已中止，原始采样已保留")
        }
    }
}
