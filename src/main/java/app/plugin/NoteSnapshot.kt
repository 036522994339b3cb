package app.plugin

import android.graphics.Path
import android.view.MotionEvent
import app.geometry.Point2
import app.geometry.Rect2
import app.curve.Sample
import app.notes.model.Color2
import app.notes.model.InkStroke
import app.notes.model.PluginObject
import com.belvalin.core.tools.Tool
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import tools.config.ToolConfig

/**
 * Draws with the active input plugin. Each stroke's samples, in document coordinates, go to the
 * plugin's script while the pen moves (a live preview) and once more when it lifts; the object
 * the script returns is then put on the page or document under the pen (strokeRenderTask).
 *
 * locate maps a view point to a pair of that target and the point on it, or null off every
 * target; matchesTarget tells whether a target still belongs to the open document; currentColor
 * gives the pen colour; commit puts an object on a target; redraw repaints the preview.
 */
class NoteSnapshot(
    @JvmField val runtime: PluginManager,
    private val locate: (Any?) -> Any?,
    private val matchesTarget: (Any?) -> Any?,
    private val currentColor: () -> Any?,
    private val commit: (Any?, Any?) -> Any?,
    private val redraw: () -> Any?,
) : PluginInputSession {
    @JvmField val isCurrent: (Any?) -> Boolean = { matchesTarget(it) == true }
    @JvmField val onChanged: () -> Unit = { redraw() }
    /** Bumped by cancel, so renders started before it are dropped. */
    @JvmField var generation = 0
    /** The plugin's latest preview of the stroke. */
    @JvmField var pluginObject: PluginObject? = null
    /** The page or document the current stroke is drawn on, until the pen lifts. */
    @JvmField var page: Any? = null
    /** The page the preview belongs to, kept while the last stroke's render runs. */
    @JvmField var selectedPage: Any? = null
    /** The stroke as drawn so far, in the pen colour: shown until the plugin's own preview. */
    @JvmField var inkStroke: InkStroke? = null
    @JvmField var livePath: Path? = null
    /** The stroke's samples as [x, y, pressure, time] rows. */
    @JvmField var sampleBuffer = JSONArray()
    @JvmField val previewPoints = ArrayList<Point2>()
    @JvmField val objects = Objects()
    private var contribution: PluginContribution? = null
    private var renderJob: Job? = null
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    var liveStroke: InkStroke?
        get() = inkStroke
        set(value) {
            inkStroke = value
        }

    var liveObject: PluginObject?
        get() = pluginObject
        set(value) {
            pluginObject = value
        }

    /** The data version the active input's object type is declared with. */
    val dataVersion: Int
        get() = contribution?.let { dataVersionOf(it) } ?: 1

    /** Puts a rendered object in place of its stroke. */
    inner class Objects {
        fun replace(target: Any?, item: PluginObject) {
            commit(target, item)
        }
    }

    /** onTouch, under the name the page's event handler uses. */
    fun handlesEvent(event: MotionEvent): Boolean = onTouch(event)

    /** onTouch, under the name the editor's touch handler calls it. */
    fun handleTouch(event: MotionEvent): Boolean = onTouch(event)

    /** False for events this session leaves to the editor's own tools. */
    fun onTouch(event: MotionEvent): Boolean {
        val source = runtime.getActiveSource() ?: return false
        val input = runtime.registry.contributions(ItemType.INPUT).firstOrNull { it.key() == source } ?: return false
        // Inputs that name a native tool draw through that tool.
        if (input.dataJson().optString("nativeTool").isNotEmpty()) {
            return false
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val hit = locate(Point2(event.x.toDouble(), event.y.toDouble())) as? F2.Pair<*, *> ?: return false
                contribution = input
                page = hit.first
                selectedPage = hit.first
                sampleBuffer = JSONArray()
                previewPoints.clear()
                // Pen width and colour only; every other setting keeps its default (mask bit 0x10 clear).
                val config = ToolConfig(0.0, false, 0.0, 0.0, currentColor() as Color2, 0.0, false, false, 0.0, 0.0, 0.0, 0.0, 0.0, false, 0xFFFEF)
                liveStroke = InkStroke(Tool.PEN, config, emptyList<Any>(), 1.0, false, 1.0)
                livePath = Path()
                addSample(hit.second as Point2, event.pressure, event.eventTime)
            }
            MotionEvent.ACTION_MOVE -> {
                if (page == null) {
                    return true
                }
                for (index in 0 until event.historySize) {
                    addPoint(event.getHistoricalX(index), event.getHistoricalY(index), event.getHistoricalPressure(index), event.getHistoricalEventTime(index))
                }
                addPoint(event.x, event.y, event.pressure, event.eventTime)
                // One live render at a time; moves during it are sent with the next one.
                if (renderJob?.isActive != true) {
                    render(false)
                }
            }
            MotionEvent.ACTION_UP -> {
                if (page == null) {
                    return true
                }
                addPoint(event.x, event.y, event.pressure, event.eventTime)
                render(true)
                page = null
            }
            MotionEvent.ACTION_CANCEL -> cancel()
        }
        onChanged()
        return true
    }

    private fun addPoint(x: Float, y: Float, pressure: Float, time: Long) {
        val hit = locate(Point2(x.toDouble(), y.toDouble())) as? F2.Pair<*, *> ?: return
        // Samples off the stroke's own page are left out.
        if (hit.first === page) {
            addSample(hit.second as Point2, pressure, time)
        }
    }

    private fun addSample(point: Point2, pressure: Float, time: Long) {
        if (previewPoints.isEmpty()) {
            livePath?.moveTo(point.x.toFloat(), point.y.toFloat())
        } else {
            livePath?.lineTo(point.x.toFloat(), point.y.toFloat())
        }
        previewPoints.add(point)
        inkStroke?.appendSample(Sample(point.x, point.y, pressure.toDouble(), time.toDouble()))
        sampleBuffer.put(JSONArray().put(point.x).put(point.y).put(pressure.toDouble()).put(time))
    }

    private fun render(last: Boolean) {
        val input = contribution ?: return
        val target = page ?: return
        val color = currentColor() as Color2
        val samples = sampleBuffer.toString()
        val request = JSONObject().put("samples", JSONArray(samples)).put("rgba", rgba(color)).put("final", last)
        val bounds = boundsOf(previewPoints)
        val previous = renderJob
        val current = generation
        renderJob = scope.launch {
            strokeRenderTask(last, previous, this@NoteSnapshot, input, request, bounds, samples, current, target, color)
        }
    }

    /** Puts the stroke's own samples on the target as a plain path, for a render that failed. */
    fun commitStroke(target: Any?, input: PluginContribution, samples: String, points: List<Point2>, color: Color2) {
        // A stroke whose live render failed ends here; the rest of it is not drawn twice.
        if (target === page) {
            page = null
        }
        val path = JSONArray()
        for (point in points) {
            path.put(JSONArray().put(point.x).put(point.y))
        }
        val bounds = boundsOf(points)
        val payload = JSONObject()
            .put("type", input.dataJson().optString("objectType", "ink"))
            .put("dataVersion", dataVersionOf(input))
            .put("title", input.label)
            .put("rect", JSONArray(listOf(bounds.x, bounds.y, bounds.width.coerceAtLeast(1.0), bounds.height.coerceAtLeast(1.0))))
            .put("state", JSONObject().put("samples", JSONArray(samples)).put("algorithm", input.key()))
            .put("geometry", JSONArray().put(JSONObject().put("type", "path").put("points", path).put("rgba", rgba(color))))
        commit(target, runtime.createPluginObject(input, payload, null))
    }

    override fun cancel() {
        generation += 1
        scope.coroutineContext.cancelChildren()
        renderJob = null
        page = null
        selectedPage = null
        liveStroke = null
        livePath = null
        liveObject = null
        onChanged()
    }

    fun release() = cancel()

    fun reset() = cancel()

    fun clearSelection() = cancel()

    /** After a plugin was removed: what the session was drawing is dropped. */
    fun invalidate() = cancel()

    override fun close() = cancel()

    private fun dataVersionOf(input: PluginContribution): Int =
        PluginObjectTypes.dataVersion(input.owner, input.dataJson().optString("objectType", "ink"), runtime.registry.contributions(ItemType.OBJECT))

    private fun rgba(color: Color2) = JSONArray().put(color.red).put(color.green).put(color.blue).put(color.alpha)

    private fun boundsOf(points: List<Point2>): Rect2 {
        if (points.isEmpty()) {
            return Rect2(0.0, 0.0, 0.0, 0.0)
        }
        val left = points.minOf { it.x }
        val top = points.minOf { it.y }
        return Rect2(left, top, points.maxOf { it.x } - left, points.maxOf { it.y } - top)
    }
}
