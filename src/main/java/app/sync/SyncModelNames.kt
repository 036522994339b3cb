package app.sync

import app.curve.Sample
import app.geometry.Rect2
import app.notes.model.CanvasItem
import app.notes.model.Color2
import app.notes.model.InkStroke
import app.notes.model.LessonItem
import app.notes.model.StrokeData
import app.notes.model.Viewport
import com.belvalin.core.tools.Tool
import app.notes.model.ItemGroup
import app.notes.model.PageStyle
import com.belvalin.core.model.PagePattern
import tools.config.ToolConfig

// The forms NotebookSyncCodec uses for the model's Java constructors and copies: the parameters
// it leaves out take the defaults that the Java mask constructors give.

/** A blank page of the given size. */
fun ItemGroup(width: Double, height: Double): ItemGroup = ItemGroup(width, height, null, null, null, null, 60)

fun PageStyle.copy(pattern: PagePattern): PageStyle = PageStyle.`copy$default`(this, null, pattern, null, null, 13)

/** A stroke tool's settings; erase mode, switch-backs, straight line, scale and colour override keep their defaults. */
fun ToolConfig(
    baseWidth: Double,
    pressureEnabled: Boolean,
    pressureMinFactor: Double,
    directionStrength: Double,
    rgba: Color2,
    speedStrength: Double,
    taperEnabled: Boolean,
    neon: Boolean,
    neonStrength: Double,
    dashLength: Double,
    dashGap: Double,
    highlighterAlpha: Double,
    taperMinFactor: Double,
    highlighterInverse: Boolean,
): ToolConfig = ToolConfig(
    baseWidth, pressureEnabled, pressureMinFactor, directionStrength, rgba, speedStrength, taperEnabled, neon,
    neonStrength, dashLength, dashGap, highlighterAlpha, taperMinFactor, highlighterInverse, 0,
)

/** The name of a sync object: the SHA-256 of its bytes. */
fun contentHash(bytes: ByteArray): String = sha256Hex(bytes)

fun LessonItem(
    title: String,
    html: String,
    rect: Rect2,
    annotations: List<CanvasItem>,
    collapsed: Boolean,
    stopped: Boolean,
    meta: Viewport?,
): LessonItem = LessonItem(title, html, rect, annotations as List<*>, collapsed, stopped, meta)

fun InkStroke(tool: Tool, config: ToolConfig, samples: List<Sample>, width: Double, raw: Boolean, smoothing: Double): InkStroke =
    InkStroke(tool, config, samples as List<*>, width, raw, smoothing)

fun Sample(x: Double, y: Double, pressure: Double, t: Double): Sample = app.curve.Sample(x, y, pressure, t)

/** The number of samples a stroke holds. */
val StrokeData.size: Int get() = count
