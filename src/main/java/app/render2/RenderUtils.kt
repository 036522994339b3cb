/*
 * Holds stateless helpers for canvas rendering, ZIP archive I/O and pointer input. Strokes are
 * triangulated by strokePolyline, which calls unitDirection, addQuad and drawCap; each of these
 * appends vertices and triangles to a MeshBuilder owned by the caller. Archives are read through
 * readBuffer and findEndOfCentralDirectory, whose entry list feeds readManifestJson or
 * mergeZipEntries; writeIntLE and writeFully produce the little-endian output. Gradient stops are
 * normalised by buildGradientStops before toShader wraps them with a per-point parameter function.
 * The object keeps no fields. The Compose helpers keep remembered state per composition, and the
 * pointer helpers change only the DragState and PositionSmoother passed in.
 */
package app.render2

import app.archive.Crc32Utils
import app.archive.DrawItem
import app.archive.ZipFileEntry
import app.diagnostics.DiagnosticTrace
import app.diagnostics.DiagnosticTraceException
import app.drag.DragTargetNode as DropTargetNode
import app.drag.DragState
import app.geometry.Point2
import app.geometry.Rect2
import app.graphics.EntryResult
import app.grid.ColumnSlotsCache
import app.grid.LazyGridLayout
import app.util2.AppUtils
import app.io.StreamFormatException
import app.layout.LayoutNodes
import app.layout.NodeCoordinator
import app.geometry.MeshBuilder
import app.notes.model.CanvasItem
import app.notes.model.Color2
import app.notes.model.ImageSource
import app.notes.model.InkStroke
import app.notes.model.PluginObject
import app.notes.model.ShapeElement
import app.notes.model.TextItem
import app.pointer.AxisConstraint
import app.pointer.PointerChange
import app.pdf.CanvasRenderer
import app.pdf.TypefaceCache as FontResolver
import app.pdf.PdfUtils
import app.scroll.ListLayoutResult
import app.shader.GradientStop
import app.shader.LinearGradientSpec
import app.shader.PaintSpec
import app.shader.RadialGradientSpec
import app.shader.SolidPaintSpec
import bitmaps.EntryResult as RenderedBitmap
import app.shared.TouchEvent
import fonts.Attachment as FontSpec
import app.text.StateHolder
import app.util.GraphicsUtils
import app.velocity.PositionSmoother

import com.belvalin.core.tools.Tool
import com.belvalin.core.vector.LineCap
import com.belvalin.core.vector.LineJoin
import com.belvalin.core.vector.SpreadMethod

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.Log

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.compose.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AndroidContentType
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.dp

import androidx.collection.MutableObjectList

import org.json.JSONObject

import java.io.BufferedInputStream
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InterruptedIOException as ExportCancelledException
import java.lang.reflect.InvocationTargetException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.channels.Channels
import java.nio.channels.FileChannel
import java.util.zip.Inflater
import java.util.zip.InflaterInputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.sqrt

object RenderUtils {

    @JvmStatic
    fun buildStaticLayout(text: String, width: Int, paint: TextPaint): StaticLayout {
        // A width below 1, including zero or a negative width, is raised to 1 so the builder
        // always gets a positive width. Extra font padding is left out of the line heights.
        return StaticLayout.Builder.obtain(text, 0, text.length, paint, if (width < 1) 1 else width)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setIncludePad(false)
            .build()
    }

    @JvmStatic
    fun lerp(start: Float, stop: Float, fraction: Float): Float {
        // The fraction is not clamped, so values outside 0..1 extrapolate. For example, lerp(10f,
        // 20f, 0.25f) = 0.25·20 + 0.75·10 = 12.5.
        return fraction * stop + (1 - fraction) * start
    }

    fun lerp(start: Int, stop: Int, fraction: Float): Int {
        // Only the delta is rounded, and Math.round rounds halves upward. lerp(0, 5, 0.5f) gives
        // round(2.5) = 3, but lerp(5, 0, 0.5f) gives 5 + round(-2.5) = 5 − 2 = 3.
        return start + Math.round((stop - start).toDouble() * fraction).toInt()
    }

    /** Reads [size] bytes at [position] as a little-endian buffer, or null when out of range or truncated. */
    fun readBuffer(channel: FileChannel, position: Long, size: Int): ByteBuffer? {
        // Rejects negative positions and sizes, and any range that would end past the current
        // channel size. Size is added as a Long, so the sum cannot overflow.
        if (position >= 0L && size >= 0 && size + position <= channel.size()) {
            val buffer = ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN)
            var offset = 0
            // Positional reads can return fewer bytes than asked and do not move the channel's own
            // position. The loop therefore repeats until the buffer is full, and gives up with
            // null if end of file arrives first.
            while (offset < size) {
                val read = channel.read(buffer, offset + position)
                if (read < 0) return null
                offset += read
            }
            (buffer as Buffer).rewind()
            return buffer
        }
        return null
    }

    /** True for highlighter or translucent strokes, translucent shapes and text items. */
    @JvmStatic
    fun isFullyOpaque(item: CanvasItem): Boolean = when (item) {
        is InkStroke -> !(item.tool != Tool.HIGHLIGHTER && !item.config.neon &&
            item.getColor().alpha >= 255)
        is ShapeElement -> !(!item.highlighted && item.strokeRgba.alpha >= 255 &&
            item.fill.let { fill -> fill == null || fill.alpha >= 255 })
        is TextItem -> true
        else -> false
    }

    /** Sorts the stops and clamps their offsets into a non-decreasing 0..1 sequence. */
    fun buildGradientStops(list: List<GradientStop>): ArrayList<GradientStop>? {
        // An empty list gives null, and toShader passes that on as "no shader".
        if (list.isEmpty()) return null
        val result = ArrayList<GradientStop>(list.size)
        var floor = 0.0
        // Stops are sorted by offset, then each offset is clamped to 0..1 and raised to at least
        // the previous one. For offsets [0.8, −0.2, 1.5] the result is [0.0, 0.8, 1.0], with each
        // color kept with its own stop.
        for (stop in list.sortedBy { it.offset }) {
            floor = maxOf(floor, stop.offset.coerceIn(0.0, 1.0))
            result += GradientStop(floor, stop.color)
        }
        return result
    }

    /** Builds the gradient shader for a paint, or null for solid paints and empty stop lists. */
    @JvmStatic
    fun toShader(paint: PaintSpec): StateHolder? = when (paint) {
        is SolidPaintSpec -> null
        is LinearGradientSpec -> {
            // The parameter of a point is its projection onto the start→end vector divided by the
            // squared length. With start (0,0), end (10,0) and point (5,3), the result is
            // (5·10)/100 = 0.5.
            val stops = buildGradientStops(paint.stops)
            if (stops != null) {
                val dx = paint.endX - paint.startX
                val dy = paint.endY - paint.startY
                val lengthSquared = dy * dy + dx * dx
                // A start and end that nearly coincide would divide by about zero. Every point is
                // then given parameter 0 with PAD spread instead.
                if (lengthSquared < 1e-18) {
                    StateHolder(stops, SpreadMethod.PAD, { _: Double, _: Double -> 0.0 }, 15)
                } else {
                    StateHolder(
                        stops,
                        paint.spreadMethod,
                        { x: Double, y: Double -> ((x - paint.startX) * dx + (y - paint.startY) * dy) / lengthSquared },
                        15,
                    )
                }
            } else {
                null
            }
        }
        is RadialGradientSpec -> {
            val spreadMethod = paint.spreadMethod
            val radius = paint.radius
            val centerY = paint.centerY
            val centerX = paint.centerX
            val stops = buildGradientStops(paint.stops)
            if (stops == null) {
                null
            } else if (radius <= 1e-12) {
                StateHolder(stops, SpreadMethod.PAD, { _: Double, _: Double -> 1.0 }, 15)
            } else {
                var focalX = paint.focalX
                var focalY = paint.focalY
                val focalDistance = hypot(focalX - centerX, focalY - centerY)
                // Keep the focal point strictly inside the circle.
                val maxFocalDistance = 0.99 * radius
                // With center (0,0), radius 10 and focal (20,0), the distance 20 exceeds 9.9. The
                // scale is 9.9/20 = 0.495, which moves the focal point to (9.9, 0) along the same
                // ray.
                if (focalDistance > maxFocalDistance) {
                    val scale = maxFocalDistance / focalDistance
                    focalX = (focalX - centerX) * scale + centerX
                    focalY = (focalY - centerY) * scale + centerY
                }
                // A focal point at the center reduces to plain distance over radius, which avoids
                // the quadratic below.
                if (abs(focalX - centerX) < 1e-09 && abs(focalY - centerY) < 1e-09) {
                    StateHolder(
                        stops,
                        spreadMethod,
                        { x: Double, y: Double -> hypot(x - paint.centerX, y - paint.centerY) / paint.radius },
                        15,
                    )
                } else {
                    val dx = focalX - centerX
                    val dy = focalY - centerY
                    // The clamp above keeps |focal − center| below the radius, so focalTerm is
                    // strictly negative. The discriminant below is then non-negative and the
                    // denominator is never zero.
                    val focalTerm = dy * dy + dx * dx - radius * radius
                    StateHolder(
                        stops,
                        spreadMethod,
                        { x: Double, y: Double ->
                            val px = x - focalX
                            val py = y - focalY
                            val dot = px * dx + py * dy
                            -(dot + sqrt(dot * dot - (px * px + py * py) * focalTerm)) / focalTerm
                        },
                        15,
                    )
                }
            }
        }
    }

    /** Triangulates a polyline stroke of half width [halfWidth] into [mesh]. */
    @JvmStatic
    fun strokePolyline(
        mesh: MeshBuilder,
        points: List<Point2>,
        closed: Boolean,
        halfWidth: Double,
        cap: LineCap,
        join: LineJoin,
        miterLimit: Double,
    ) {
        var path = points
        // Zero or negative widths add nothing to the mesh.
        if (halfWidth <= 0.0) return
        // When a closed path repeats its first point at the end, the duplicate is dropped.
        // Otherwise the closing segment would have zero length and the join at the first vertex
        // would be computed against a degenerate direction.
        if (closed && points.size > 2) {
            val first = points.first()
            val last = points.last()
            if (abs(first.x - last.x) < 1e-09 && abs(first.y - last.y) < 1e-09) {
                path = points.subList(0, points.size - 1)
            }
        }
        // With fewer than two points only a round cap can draw something: a single dot of radius
        // halfWidth. Every other case returns without adding to the mesh.
        if (path.size < 2) {
            if (path.size == 1 && cap == LineCap.ROUND) {
                mesh.addCircle(path[0].x, path[0].y, halfWidth)
            }
            return
        }
        val size = path.size
        // A closed path has one extra segment from the last point back to the first, reached
        // through index % size.
        val segmentCount = if (closed) size else size - 1
        var index = 0
        while (index < segmentCount) {
            val start = path[index]
            index++
            val end = path[index % size]
            val direction = unitDirection(start, end)
            if (direction != null) {
                // The offset is the segment's left-hand normal scaled by halfWidth, so the quad
                // spans halfWidth on each side of the segment. Zero-length segments get null from
                // unitDirection and are skipped.
                addQuad(mesh, start.x, start.y, end.x, end.y, -direction.y * halfWidth, direction.x * halfWidth)
            }
        }
        val firstVertex = if (!closed) 1 else 0
        // Open paths join only the interior vertices, 1..size−2, so two points give an empty
        // range. Closed paths join every vertex.
        val lastVertex = if (closed) size - 1 else size - 2
        for (vertex in firstVertex..lastVertex) {
            val previous = path[(vertex + size - 1) % size]
            val current = path[vertex]
            val next = path[(vertex + 1) % size]
            if (join == LineJoin.ROUND) {
                // A full circle covers both sides of the turn, so no direction math is needed.
                mesh.addCircle(current.x, current.y, halfWidth)
                continue
            }
            val incoming = unitDirection(previous, current) ?: continue
            val outgoing = unitDirection(current, next) ?: continue
            // The cross product gives which way the path turns. Parallel or reversing segments
            // give about zero and get no join fill.
            val cross = incoming.x * outgoing.y - incoming.y * outgoing.x
            if (abs(cross) < 1e-12) continue
            // Fill the outer side of the turn.
            val side = if (cross > 0.0) -1.0 else 1.0
            val inX = -incoming.y * halfWidth * side
            val inY = incoming.x * halfWidth * side
            val outX = -outgoing.y * halfWidth * side
            val outY = side * (outgoing.x * halfWidth)
            // The last two arguments carry each vertex's offset from the centreline, in the same
            // form that addQuad passes.
            val center = mesh.addVertex(current.x, current.y, 0.0, 0.0)
            val inner = mesh.addVertex(current.x + inX, current.y + inY, inX, inY)
            val outer = mesh.addVertex(current.x + outX, current.y + outY, outX, outY)
            if (join == LineJoin.MITER) {
                val sumX = inX + outX
                val sumY = inY + outY
                val length = hypot(sumX, sumY)
                if (length > 1e-12) {
                    // This is the cosine of half the angle between the two offsets; the miter tip
                    // lies at halfWidth / cosine along their sum. At a right angle the sum is (hw,
                    // −hw) and cosine = 1/√2. The ratio 1.414 is then compared with miterLimit,
                    // and if it passes the tip lands at (hw, −hw).
                    val cosine = (sumY * inY + inX * sumX) / (length * halfWidth)
                    // The lower bound avoids a huge tip when the segments nearly reverse. Tips
                    // longer than miterLimit times halfWidth fall back to the bevel triangle.
                    if (cosine > 1e-06 && 1.0 / cosine <= miterLimit) {
                        val miterLength = halfWidth / cosine
                        val miterX = sumX / length * miterLength
                        val miterY = sumY / length * miterLength
                        val tip = mesh.addVertex(current.x + miterX, current.y + miterY, miterX, miterY)
                        mesh.addTriangle(center, inner, tip)
                        mesh.addTriangle(center, tip, outer)
                    } else {
                        mesh.addTriangle(center, inner, outer)
                    }
                } else {
                    mesh.addTriangle(center, inner, outer)
                }
            } else {
                // Any join other than ROUND and MITER is drawn as a single bevel triangle.
                mesh.addTriangle(center, inner, outer)
            }
        }
        if (!closed) {
            // Caps are drawn only on open paths. Each call passes the neighbouring point first so
            // the direction points outward from that end.
            drawCap(mesh, path[1], path[0], halfWidth, cap)
            drawCap(mesh, path[size - 2], path[size - 1], halfWidth, cap)
        }
    }

    /** Movement since the previous sample, projected on the locked axis; zero for consumed changes unless ignored. */
    fun axisPositionChange(
        change: PointerChange,
        orientation: Orientation?,
        axis: AxisConstraint,
        ignoreConsumed: Boolean,
    ): Offset {
        // With an orientation and axis mode 1 or 2, both the previous and the current position are
        // reduced to the chosen coordinate, placed in the orientation's component. The delta then
        // lies on a single axis.
        var previous = change.previousPosition
        if (orientation != null) {
            val value = when (axis.mode) {
                1 -> previous.x
                2 -> previous.y
                else -> null
            }
            if (value != null) {
                previous = if (orientation == Orientation.Horizontal) Offset(value, 0f) else Offset(0f, value)
            }
        }
        // The delta is computed first, but a consumed change reports Offset.Zero unless
        // ignoreConsumed is set.
        val delta = axisPosition(change, orientation, axis) - previous
        if (!ignoreConsumed && change.isConsumed) return Offset.Zero
        return delta
    }

    fun axisPosition(change: PointerChange, orientation: Orientation?, axis: AxisConstraint): Offset {
        // Without an orientation, or with an axis mode other than 1 or 2, the raw position is
        // returned.
        if (orientation == null) return change.position
        val value = when (axis.mode) {
            1 -> change.position.x
            2 -> change.position.y
            else -> return change.position
        }
        return if (orientation == Orientation.Horizontal) Offset(value, 0f) else Offset(0f, value)
    }

    fun writeIntLE(offset: Int, value: Long, bytes: ByteArray) {
        // Writes the low 32 bits least-significant first; any higher bits of value are dropped.
        // For example, 0x12345678 becomes 78 56 34 12.
        bytes[offset] = (value and 0xffL).toByte()
        bytes[offset + 1] = ((value ushr 8) and 0xffL).toByte()
        bytes[offset + 2] = ((value ushr 16) and 0xffL).toByte()
        bytes[offset + 3] = ((value ushr 24) and 0xffL).toByte()
    }

    /** Lists the central directory of a plain (non-ZIP64, comment-free) archive. */
    fun findEndOfCentralDirectory(channel: FileChannel): EntryResult? {
        val fileSize = channel.size()
        // The end of central directory record takes at least 22 bytes.
        if (fileSize < 22L) return null
        val maxEocdScan = minOf(fileSize, 65557L).toInt()
        val eocdBuffer = readBuffer(channel, fileSize - maxEocdScan, maxEocdScan) ?: return null
        var eocdOffset = -1
        // Scans backward from the last place a full end record could start, and takes the match
        // nearest the end of the file.
        for (offset in maxEocdScan - 22 downTo 0) {
            if (eocdBuffer.getInt(offset) == 101010256) {
                eocdOffset = offset
                break
            }
        }
        if (eocdOffset < 0) return null
        val entryCount = eocdBuffer.getShort(eocdOffset + 10).toInt() and 0xFFFF
        val centralDirectorySize = eocdBuffer.getInt(eocdOffset + 12).toLong() and 0xffffffffL
        val centralDirectoryOffset = eocdBuffer.getInt(eocdOffset + 16).toLong() and 0xffffffffL
        val commentLength = eocdBuffer.getShort(eocdOffset + 20).toInt() and 0xFFFF
        // ZIP64 markers, any archive comment, and a directory that runs past the end of the file
        // all make the whole listing null.
        if (
            entryCount == 65535 ||
            centralDirectorySize == 0xffffffffL ||
            centralDirectoryOffset == 0xffffffffL ||
            commentLength != 0 ||
            centralDirectoryOffset + centralDirectorySize > fileSize
        ) {
            return null
        }
        val centralDirectoryBuffer = readBuffer(channel, centralDirectoryOffset, centralDirectorySize.toInt()) ?: return null
        var bufferOffset = 0
        val entries = ArrayList<DrawItem>(entryCount)
        for (index in 0 until entryCount) {
            // Each central header has a 46-byte fixed part followed by the name, the extra field
            // and the comment. Every length is checked against the directory size before it is
            // read.
            if (bufferOffset + 46 > centralDirectorySize) return null
            if (centralDirectoryBuffer.getInt(bufferOffset) != 33639248) return null
            val nameLength = centralDirectoryBuffer.getShort(bufferOffset + 28).toInt() and 0xFFFF
            val extraLength = centralDirectoryBuffer.getShort(bufferOffset + 30).toInt() and 0xFFFF
            val entryCommentLength = centralDirectoryBuffer.getShort(bufferOffset + 32).toInt() and 0xFFFF
            val headerSize = nameLength + 46 + extraLength + entryCommentLength
            if (bufferOffset + headerSize > centralDirectorySize) return null
            // The whole header record is copied out so that mergeZipEntries can later write it
            // back unchanged or with a new offset.
            val recordBytes = ByteArray(headerSize)
            (centralDirectoryBuffer as Buffer).position(bufferOffset)
            centralDirectoryBuffer.get(recordBytes)
            // Names are always decoded as UTF-8, whatever the entry's flag bits say.
            val strEntryName = String(recordBytes, 46, nameLength, Charsets.UTF_8)
            val compressionMethod = centralDirectoryBuffer.getShort(bufferOffset + 10).toInt() and 0xFFFF
            val localHeaderOffset = centralDirectoryBuffer.getInt(bufferOffset + 42).toLong() and 0xffffffffL
            val uncompressedSize = centralDirectoryBuffer.getInt(bufferOffset + 24).toLong() and 0xffffffffL
            entries.add(DrawItem(strEntryName, compressionMethod, localHeaderOffset, uncompressedSize, recordBytes))
            bufferOffset += headerSize
        }
        // Entries keep directory order. mergeZipEntries reads the directory offset as the length
        // of the local-data region that comes before it.
        return EntryResult(entries, centralDirectoryOffset)
    }

    @JvmStatic
    fun readManifestJson(channel: FileChannel, reader: (InputStream) -> Any?): Any? {
        val meta = findEndOfCentralDirectory(channel) ?: return null
        val entries = meta.entries
        // Only an entry named exactly manifest.json at the archive root matches, and the first
        // such entry in directory order is used.
        val manifestEntry: DrawItem? = entries.firstOrNull { it.name == "manifest.json" }
        if (manifestEntry == null) return null
        val localHeaderOffset = manifestEntry.localHeaderOffset
        val buffer = ByteBuffer.allocate(30).order(ByteOrder.LITTLE_ENDIAN)
        // Reads the 30-byte local header. The buffer's own position is the running offset, and the
        // loop repeats because a positional read may return short.
        while (buffer.hasRemaining()) {
            val bytesRead = channel.read(buffer, localHeaderOffset + buffer.position())
            if (bytesRead < 0) return null
        }
        if (buffer.getInt(0) != 67324752) return null
        // The local name and extra lengths can differ from the central copy, so they are read from
        // the local header to find where the data starts.
        val skip = localHeaderOffset + 30 + (buffer.getShort(26).toInt() and 0xFFFF) + (buffer.getShort(28).toInt() and 0xFFFF)
        // channel.position(skip) moves the shared channel position that the stream then reads
        // from.
        val rawInput = BufferedInputStream(Channels.newInputStream(channel.position(skip)), 65536)
        // Method 8 is deflate; anything else is read as stored.
        if (manifestEntry.method != 8) {
            // Offset 20 of the central header holds the compressed size, which bounds the stored data.
            val storedSize = ByteBuffer.wrap(manifestEntry.centralHeader).order(ByteOrder.LITTLE_ENDIAN).getInt(20).toLong() and 0xffffffffL
            // A stored entry is read whole into memory, bounded by its compressed size, and the
            // reader gets that array.
            val stored = readBuffer(channel, skip, storedSize.toInt()) ?: return null
            return reader(ByteArrayInputStream(stored.array()))
        }
        // Inflater(true) expects raw deflate data without a zlib header, which is how ZIP stores
        // it. The reader has to consume everything inside this call, because end() in the finally
        // block frees the inflater's native memory.
        val inflater = Inflater(true)
        try {
            return reader(InflaterInputStream(rawInput, inflater, 65536))
        } finally {
            inflater.end()
        }
    }

    /** readManifestJson under the name the note archive reader calls it by. */
    @JvmStatic
    fun readZip(channel: FileChannel, reader: (InputStream) -> Any?): Any? = readManifestJson(channel, reader)

    /** readManifestJson under the name the canvas reader calls it by. */
    @JvmStatic
    fun readChannel(channel: FileChannel, reader: (InputStream) -> Any?): Any? = readManifestJson(channel, reader)

    /** Renders the overlap of [want] and [clip] at twice its size, or returns null when they don't overlap. */
    @JvmStatic
    fun renderToBitmap(
        want: Rect2,
        clip: Rect2,
        highlighter: Boolean,
        draw: (CanvasRenderer, Rect2) -> Unit,
    ): RenderedBitmap? {

        // The intersection of want and clip, in document coordinates.
        val drawX = if (want.x < clip.x) clip.x else want.x
        val drawY = if (want.y < clip.y) clip.y else want.y
        val drawRight = if (want.right() > clip.right()) clip.right() else want.right()
        val drawBottom = if (want.bottom() > clip.bottom()) clip.bottom() else want.bottom()
        val renderWidth = drawRight - drawX
        val renderHeight = drawBottom - drawY

        // Returns null before allocating anything when the rectangles only touch or do not
        // overlap.
        if (renderWidth <= 0.0 || renderHeight <= 0.0) {
            return null
        }

        // Each side is doubled, rounded up, and clamped to 1..4096. Because the scale below uses
        // the clamped size, an overlong region is squeezed rather than cropped. A region 3000 wide
        // gets 4096 pixels, which is a scale of about 1.365 instead of 2.
        val bmpW = ceil(renderWidth * 2.0).toInt().coerceIn(1, 4096)
        val bmpH = ceil(2.0 * renderHeight).toInt().coerceIn(1, 4096)

        val bitmap = Bitmap.createBitmap(bmpW, bmpH, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(bitmap)

        canvas.scale((bmpW / renderWidth).toFloat(), (bmpH / renderHeight).toFloat())

        // The translate comes after the scale, so it is applied in document units and moves the
        // overlap's top-left corner to the bitmap origin.
        canvas.translate(-drawX.toFloat(), -drawY.toFloat())

        // The same clipped area is passed to draw and stored with the bitmap, so callers know
        // which document region the pixels cover.
        val area = Rect2(drawX, drawY, renderWidth, renderHeight)
        draw(CanvasRenderer(canvas), area)

        return RenderedBitmap(bitmap, area, highlighter)
    }

    /** Attaches every asset file to the objects that reference it and keeps the ones still in use. */
    fun retainAssets(
        list: ArrayList<PluginObject>,
        map: HashMap<String, File>,
        retained: MutableMap<String, File>,
        imageReader: PdfUtils,
    ) {
        for ((key, value) in map) {
            // An object counts as referencing a key when its raw JSON contains the key anywhere as
            // a substring.
            val remaining = list.filter { it.originalJson.contains(key) }
            // Assets that are not images are always kept. An image asset under either of the two
            // prefixes is kept only while some object still references it.
            if (remaining.isNotEmpty() || (!key.startsWith("assets/image-") && !key.startsWith("assets/native-image-"))) {
                retained[key] = value
            }
            for (objAsset in remaining) {
                objAsset.attributes[key] = value
                // refresh preview image against the consolidated bundle
                val root = JSONObject(objAsset.toJson())
                if (root.optString("previewAsset") == key) {
                    val newPrev = imageReader.measureImage(value.absolutePath)
                    if (newPrev != null) objAsset.cachedLayer = ImageSource(value, newPrev.width, newPrev.height)
                }
            }
        }
    }

    fun toRoundedRect(rect: Rect): IntRect {
        // Math.round on a float rounds halves upward, so −0.5 becomes 0 and 1.5 becomes 2.
        val left = Math.round(rect.left)
        val top = Math.round(rect.top)
        val right = Math.round(rect.right)
        val bottom = Math.round(rect.bottom)
        return IntRect(left, top, right, bottom)
    }

    /** Adds two triangles spanning the segment from (d, d1) to (d2, d3), offset by ±(d4, d5). */
    fun addQuad(a: MeshBuilder, d: Double, d1: Double, d2: Double, d3: Double, d4: Double, d5: Double) {
        // Corners on each side of the two endpoints. The triangles share the diagonal i1–i4 and
        // together cover the rectangle.
        val i1 = a.addVertex(d + d4, d1 + d5, d4, d5)
        val i2 = a.addVertex(d - d4, d1 - d5, -d4, -d5)
        val i3 = a.addVertex(d2 + d4, d3 + d5, d4, d5)
        val i4 = a.addVertex(d2 - d4, d3 - d5, -d4, -d5)
        a.addTriangle(i1, i2, i4)
        a.addTriangle(i1, i4, i3)
    }

    fun mergeZipEntries(channel: FileChannel, dateTime: Long, keep: List<DrawItem>, channel1: FileChannel, g: EntryResult): Long {
        val entries = g.entries
        // The old directory offset is used as the byte length of the local headers and data copied
        // from channel1, starting at 0.
        val entrySize = g.centralDirectoryOffset
        var centralDirectorySize = 0L
        for (entry in keep) {
            centralDirectorySize += entry.centralHeader.size
        }
        for (entry in entries) {
            centralDirectorySize += entry.centralHeader.size
        }
        val signedEntryCount = keep.size + entries.size
        // Writing starts at dateTime, so every copied entry's local header moves forward by
        // dateTime bytes. The new directory follows the copied data.
        val newCentralDirOffset = dateTime + entrySize
        val newEocdOffset = newCentralDirOffset + centralDirectorySize
        // The end record has to fit in 32-bit offsets, and the entry count in 16 bits. Beyond
        // either limit, -1 is returned before anything is written.
        if (newEocdOffset + 22 > 0xFFFFFFFFL || signedEntryCount > 0xFFFF) return -1L
        // Copy the local headers and data verbatim, then write the central headers,
        // rewriting the local header offsets of the copied entries. The end record follows.
        var writePos = dateTime
        var copied = 0L
        while (copied < entrySize) {
            // transferTo can move fewer bytes than asked, so the loop advances both the source and
            // destination positions. A zero count ends the merge with -1.
            val count = channel1.transferTo(copied, entrySize - copied, ZipFileEntry(channel, writePos))
            if (count <= 0L) return -1L
            copied += count
            writePos += count
        }
        for (entry in keep) {
            // Headers in keep are written unchanged, before the shifted ones.
            writePos += writeFully(channel, writePos, entry.centralHeader)
        }
        for (entry in entries) {
            val header = entry.centralHeader.copyOf(entry.centralHeader.size)
            // Offset 42 of a central header holds the local header offset; it is rewritten in a
            // copy so the entry's own bytes stay as they were.
            writeIntLE(42, entry.localHeaderOffset + dateTime, header)
            writePos += writeFully(channel, writePos, header)
        }

        val eocd = ByteArray(22)
        writeIntLE(0, 101010256L, eocd)
        // Bytes 8–9 and 10–11 hold the same total: entries on this disk and entries overall. Disk
        // numbers and comment length stay zero.
        eocd[8] = (signedEntryCount and 0xff).toByte()
        eocd[9] = ((signedEntryCount ushr 8) and 0xff).toByte()
        eocd[10] = (signedEntryCount and 0xff).toByte()
        eocd[11] = ((signedEntryCount ushr 8) and 0xff).toByte()
        writeIntLE(12, centralDirectorySize, eocd)
        writeIntLE(16, newCentralDirOffset, eocd)
        writePos += writeFully(channel, writePos, eocd)
        // Drop whatever followed the new end record.
        channel.truncate(writePos)
        // Returns the end of the written data, which is the file's new length after the truncate.
        return writePos
    }

    /** Clickable that scales down slightly while pressed. */
    @Composable
    fun Modifier.studioPressClickable(onClick: () -> Unit, enabled: Boolean = true): Modifier {
        // The clickable below is given the same interaction source, so its press, release and
        // cancel events drive pressed.
        val interactionSource = remember { MutableInteractionSource() }
        val pressed = remember { mutableStateOf(false) }
        LaunchedEffect(interactionSource) {
            interactionSource.interactions.collect { interaction ->
                when (interaction) {
                    is PressInteraction.Press -> pressed.value = true
                    is PressInteraction.Release, is PressInteraction.Cancel -> pressed.value = false
                }
            }
        }
        // Scales to 0.975 only while pressed and enabled, using a spring with damping 0.82 and
        // stiffness 650.
        val scale = animateFloatAsState(
            if (pressed.value && enabled) 0.975f else 1.0f,
            spring(0.82f, 650.0f),
            label = "studio-press",
        )
        // graphicsLayer comes before clickable in the chain, so the scale applies to the drawn
        // content.
        return graphicsLayer {
            scaleX = scale.value
            scaleY = scale.value
        }.clickable(interactionSource, LocalIndication.current, enabled, role = Role.Button, onClick = onClick)
    }

    @JvmStatic
    fun createTextPaint(font: FontSpec, color: Int): TextPaint {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        val paint = TextPaint(1)
        val resolved = FontResolver.resolve(font.face, font.bold, font.italic)
        paint.typeface = resolved.typeface
        // When the resolved typeface lacks the requested weight or slant, it is simulated: fake
        // bold, and a −0.25 skew for italic.
        if (resolved.fakeBold) {
            paint.isFakeBoldText = true
        }
        if (resolved.fakeItalic) {
            paint.textSkewX = -0.25f
        }
        paint.textSize = (font.size * 2.0833333f).toFloat()
        paint.color = color
        return paint
    }

    /** Returns the drawable as a 144×144 bitmap. */
    fun toIconBitmap(drawable: Drawable): Bitmap {
        // A BitmapDrawable with no bitmap is rejected. One that is already 144×144 returns its own
        // bitmap, which is shared with the drawable rather than copied; any other size gets a
        // filtered scaled copy.
        if (drawable is BitmapDrawable) {
            if (drawable.bitmap == null) {
                throw IllegalArgumentException("bitmap is null")
            }
            if (144 == drawable.bitmap.width && 144 == drawable.bitmap.height) {
                return drawable.bitmap
            }
            return Bitmap.createScaledBitmap(drawable.bitmap, 144, 144, true)
        }
        // Other drawables are drawn stretched into a new 144×144 bitmap. Their bounds are saved
        // first and restored afterwards, so the caller's drawable looks unchanged.
        val bounds = drawable.bounds
        val left = bounds.left
        val top = bounds.top
        val right = bounds.right
        val bottom = bounds.bottom
        val bitmap = Bitmap.createBitmap(144, 144, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, 144, 144)
        drawable.draw(Canvas(bitmap))
        drawable.setBounds(left, top, right, bottom)
        return bitmap
    }

    @JvmStatic
    fun formatOneDecimal(value: Float): String {
        if (value.isNaN()) return "NaN"
        if (value.isInfinite()) {
            return if (value < 0f) "-Infinity" else "Infinity"
        }
        val digits = max(1, 0)
        val factor = 10f.pow(digits)
        val scaled = value * factor
        val truncated = scaled.toInt()
        // Rounds half away from zero on the first decimal: 1.26 gives 12.6, then 13, then 1.3.
        val rounded = (if (abs(scaled - truncated) >= 0.5f) truncated + (if (scaled < 0f) -1 else 1) else truncated) / factor
        if (digits > 0) return rounded.toString()
        return rounded.toInt().toString()
    }

    /**
     * Adds the trace from [traceProvider] to [error] as a suppressed exception, unless one is already attached.
     * A failure of the provider is attached instead. Returns whether a trace was attached.
     */
    fun attachDiagnosticTrace(error: Throwable, traceProvider: () -> DiagnosticTrace?): Boolean {
        // Returns false without calling the provider when a trace is already attached, so repeated
        // calls add at most one trace.
        if (error.suppressedExceptions.any { it is DiagnosticTraceException }) return false
        var attached = false
        var toAttach: Throwable? = null
        try {
            val trace = traceProvider()
            if (trace != null) {
                // When the trace claims source info, at least one frame must have it. Otherwise
                // any frame at all is enough.
                attached = if (trace.hasSourceInfo) {
                    trace.frames.any { it.sourceInfo != null }
                } else {
                    trace.frames.isNotEmpty()
                }
            }
            if (attached) {
                // attached is set to true only after trace was found non-null, so the assertion
                // holds.
                toAttach = DiagnosticTraceException(trace!!)
            }
        } catch (e: Throwable) {
            // If the provider throws, that exception is attached instead and the method returns
            // false.
            toAttach = e
        }
        if (toAttach != null) {
            error.addSuppressed(toAttach)
        }
        return attached
    }

    fun unitDirection(from: Point2, to: Point2): Point2? {
        val dx = to.x - from.x
        val dy = to.y - from.y
        val length = hypot(dx, dy)
        // Points closer than 1e-12 give null, and every caller treats that as "skip this segment
        // or join".
        if (length < 1e-12) return null
        return Point2(dx / length, dy / length)
    }

    fun averageVisibleItemSize(layout: ListLayoutResult): Int {
        val items = layout.visibleItems
        if (items.isEmpty()) return 0
        var total = 0
        for (index in 0 until items.size) {
            total += items[index].size
        }
        // Integer division truncates before the spacing is added. Sizes 100 and 101 with spacing 8
        // give 201/2 + 8 = 108. With no visible items the result is 0.
        return total / items.size + layout.spacing
    }

    fun writeFully(channel: FileChannel, position: Long, bytes: ByteArray): Long {
        val buffer = ByteBuffer.wrap(bytes)
        var offset = 0
        while (offset < bytes.size) {
            // A positional write does not move the channel's position. A write that makes no
            // progress throws rather than looping forever.
            val written = channel.write(buffer, offset + position)
            if (written <= 0) throw IOException("short write")
            offset += written
        }
        // Returns the byte count so callers can advance their own write position.
        return bytes.size.toLong()
    }

    fun contentTypeOf(value: String): AndroidContentType = AndroidContentType(setOf(value))

    fun unitDensity(): Density = Density(1.0f, 1.0f)

    @JvmStatic
    fun validateSpan(span: Int): Long {
        // Zero or negative spans throw IllegalArgumentException with this message.
        require(span > 0) { "The span value should be higher than 0" }
        return span.toLong()
    }

    /** Builds a rect from a packed integer offset and a packed integer size. */
    fun intRectOf(offset: Long, size: Long): IntRect {
        // Both longs hold x or width in the high 32 bits and y or height in the low 32 bits.
        // Offset (10,20) and size (30,40) give IntRect(10, 20, 40, 60).
        val left = (offset shr 32).toInt()
        val top = (offset and 0xffffffffL).toInt()
        return IntRect(left, top, (size shr 32).toInt() + left, (size and 0xffffffffL).toInt() + top)
    }

    @Composable
    fun VerticalGrid(
        columns: GridCells,
        modifier: Modifier,
        state: LazyGridState = rememberLazyGridState(),
        contentPadding: PaddingValues = PaddingValues(0.dp),
        verticalArrangement: Arrangement.Vertical,
        horizontalArrangement: Arrangement.Horizontal,
        flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
        userScrollEnabled: Boolean = true,
        overscrollEffect: OverscrollEffect? = rememberOverscrollEffect(),
        content: LazyGridScope.() -> Unit,
    ) {
        // Remembered per columns and horizontal arrangement, so the slot calculator is rebuilt
        // only when one of them changes. The cell sizes themselves are computed for each set of
        // incoming constraints.
        val slots = remember(columns, horizontalArrangement) {
            ColumnSlotsCache { constraints ->
                with(columns) {
                    calculateCrossAxisCellSizes(constraints.maxWidth, horizontalArrangement.spacing.roundToPx())
                }
            }
        }
        LazyGridLayout(
            modifier,
            state,
            slots,
            contentPadding,
            flingBehavior,
            userScrollEnabled,
            overscrollEffect,
            verticalArrangement,
            horizontalArrangement,
            content,
        )
    }

    /**
     * VerticalGrid as the Java files call it, with the composer: columns' count of equal columns, laid out by the grid's
     * renderer (AppUtils.buildNavigationItem, LazyGridLayout's composer form); ComposableCallWrapper kind 1 runs it again.
     */
    @JvmStatic
    fun renderPanel(
        columns: x.c_2, modifier: m0.q_2?, state: x.u_2, contentPadding: u.s0_2?, verticalArrangement: u.j_2?,
        horizontalArrangement: u.g_2?, flingBehavior: q.l_2?, userScrollEnabled: Boolean, overscrollEffect: o.k_2?,
        content: T2.c_2, composer: W.G_2, changed: Int, defaults: Int,
    ) {
        composer.e0(1485410512)
        AppUtils.buildNavigationItem(modifier ?: m0.n_2.a, state, x.e_2(columns.count), contentPadding, flingBehavior,
            userScrollEnabled, overscrollEffect, verticalArrangement, horizontalArrangement, content, composer, 0, 0)
        // The inner call gets 0 for both of its last two arguments, while the wrapper keeps this
        // call's own changed and defaults values.
        composer.u()?.d = app.editor2.ComposableCallWrapper(columns, modifier, state, contentPadding, verticalArrangement,
            horizontalArrangement, flingBehavior, userScrollEnabled, overscrollEffect, content, changed, defaults)
    }

    /** Packs two floats into a long, [first] in the high 32 bits. */
    fun packFloats(first: Float, second: Float): Long {
        val high = first.toRawBits().toLong()
        // The low half is masked so that sign extension of second cannot overwrite the high bits.
        // packFloats(1f, 2f) gives 0x3F800000_40000000.
        return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
    }

    /** Feeds the velocity tracker with the average of the last three positions, projected on the locked axis. */
    fun trackSmoothedPosition(
        drag: DragState,
        change: PointerChange,
        orientation: Orientation?,
        axis: AxisConstraint,
        smoother: PositionSmoother,
        offset: Offset,
    ) {
        val samples: MutableObjectList<PointerChange> = smoother.samples
        var x = change.position.x
        var y = change.position.y
        // A release clears the three-sample history so the next gesture starts fresh.
        if (changedToUp(change)) {
            smoother.nextIndex = 0
            samples.clear()
        }
        // Down and up events are not averaged and feed the raw position. While fewer than three
        // samples are held, new ones are appended; after that, the oldest one at nextIndex is
        // overwritten.
        if (!changedToDown(change) && !changedToUp(change)) {
            if (samples.size == 3) {
                samples[smoother.nextIndex++] = change
            } else {
                samples.add(change)
            }
            if (smoother.nextIndex == 3) {
                smoother.nextIndex = 0
            }
            var sumX = 0.0f
            for (index in 0 until samples.size) {
                sumX += samples[index].position.x
            }
            val count = samples.size
            // With x samples 10, 13 and 16 the tracked x is 13. Early in a gesture the average
            // covers only the samples held so far.
            x = sumX / count
            var sumY = 0.0f
            for (index in 0 until count) {
                sumY += samples[index].position.y
            }
            y = sumY / samples.size
        }
        var position = Offset(x, y)
        // The same axis projection as axisPosition, applied to the averaged point.
        if (orientation != null) {
            val value = when (axis.mode) {
                1 -> position.x
                2 -> position.y
                else -> null
            }
            if (value != null) {
                position = if (orientation == Orientation.Horizontal) Offset(value, 0.0f) else Offset(0.0f, value)
            }
        }
        // The caller's offset is added after the projection, and the position is recorded under
        // the pointer's id.
        drag.velocity.addPosition(change.id, position + offset)
    }

    @JvmStatic
    fun parseOpaqueColor(json: JSONObject, key: String): Color2? {
        val color = GraphicsUtils.parseHexColor(json.optString(key))
        if (color != null) {
            // Any alpha in the parsed color is replaced with 255. A value that cannot be parsed
            // gives null.
            return color.withAlpha(255)
        }
        return null
    }

    /** Splits [total] minus the gaps into [count] sizes; the first ones get the remainder. */
    fun distributeEvenly(total: Int, count: Int, gap: Int): ArrayList<Int> {
        // count must be positive, because zero throws ArithmeticException here. For total 101,
        // count 3 and gap 5, the available space is 91, which gives [31, 30, 30].
        val available = total - (count - 1) * gap
        val base = available / count
        val remainder = available % count
        val sizes = ArrayList<Int>(count)
        for (index in 0 until count) {
            sizes.add((if (index < remainder) 1 else 0) + base)
        }
        return sizes
    }

    fun changedToDown(change: PointerChange): Boolean = change.pressed && !change.previousPressed

    fun containsPosition(target: DropTargetNode, position: Offset): Boolean {
        // Only attached nodes whose outer coordinator's tail is attached are hit-tested. Anything
        // else counts as a miss.
        if (target.aggregate.isAttached) {
            val coordinator = LayoutNodes.requireLayoutNode(target).nodes.outerCoordinator as NodeCoordinator
            if (coordinator.tail.isAttached) {
                val origin = coordinator.localToRoot(Offset.Zero)
                val size = target.size
                // The size holds the width in the high 32 bits and the height in the low 32 bits.
                // Edges are inclusive, so with origin (10,20) and size 100×50 the point (110,70)
                // is inside.
                val bottom = (size and 0xffffffffL).toInt() + origin.y
                if (origin.x <= position.x && position.x <= (size shr 32).toInt() + origin.x) {
                    if (origin.y <= position.y && position.y <= bottom) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /** Writes [file] as a stored entry, checking [isCancelled] before each chunk. */
    fun writeStoredEntry(zip: ZipOutputStream, name: String, file: File, isCancelled: () -> Boolean) {
        val buffer = ByteArray(65536)
        val length = file.length()
        val entry = ZipEntry(name)
        // ZipOutputStream requires size, compressed size and CRC to be set before putNextEntry for
        // a STORED entry, so the CRC is computed from the file up front.
        entry.method = ZipEntry.STORED
        entry.size = length
        entry.compressedSize = length
        entry.crc = Crc32Utils.checksum(file)
        zip.putNextEntry(entry)
        FileInputStream(file).use { input ->
            while (true) {
                // Cancellation is checked before every read, including the first, and throws
                // InterruptedIOException. The input file is still closed by use.
                if (isCancelled()) throw ExportCancelledException()
                val read = input.read(buffer)
                if (read < 0) break
                zip.write(buffer, 0, read)
            }
        }
        zip.closeEntry()
    }

    /** Average distance of the pressed pointers from their centroid. */
    fun centroidSize(event: TouchEvent, useCurrent: Boolean): Float {
        val changes = event.changes
        var centroid = Offset.Zero
        var count = 0
        for (index in 0 until changes.size) {
            val change = changes[index]
            // Only pointers that were down both before and now are counted. useCurrent chooses
            // current or previous positions, so two calls can measure the spread before and after
            // a move.
            if (change.pressed && change.previousPressed) {
                centroid += if (useCurrent) change.position else change.previousPosition
                count++
            }
        }
        val center = if (count == 0) Offset.Unspecified else centroid / count.toFloat()
        // With no qualifying pointers the size is 0. For pointers at (0,0) and (10,0) the centroid
        // is (5,0) and the result is 5.
        if (center == Offset.Unspecified) return 0.0f
        var distance = 0.0f
        var used = 0
        for (index in 0 until changes.size) {
            val change = changes[index]
            if (change.pressed && change.previousPressed) {
                distance = ((if (useCurrent) change.position else change.previousPosition) - center).getDistance() + distance
                used++
            }
        }
        return distance / used
    }

    fun drawCap(mesh: MeshBuilder, from: Point2, to: Point2, halfWidth: Double, cap: LineCap) {
        when (cap) {
            LineCap.BUTT -> {}
            // A round cap is a full circle at the endpoint; its inner half overlaps the segment's
            // quad.
            LineCap.ROUND -> mesh.addCircle(to.x, to.y, halfWidth)
            LineCap.SQUARE -> {
                val direction = unitDirection(from, to) ?: return
                val x = to.x
                val y = to.y
                val extendX = direction.x * halfWidth
                val directionY = direction.y
                // A square cap is a quad running halfWidth past the endpoint along the stroke
                // direction, with the same normal offset as the segment. A butt cap adds nothing.
                addQuad(mesh, x, y, extendX + x, directionY * halfWidth + y, -directionY * halfWidth, extendX)
            }
        }
    }

    fun changedToUp(change: PointerChange): Boolean = !change.pressed && change.previousPressed

    fun checkLength(length: Long, limit: Long) {
        // A length equal to the limit is accepted; only a larger one throws.
        if (length > limit) {
            throw StreamFormatException("corrupted stream - out of bounds length found: $length > $limit", 1)
        }
    }

    @Composable
    fun collectPressedState(interactionSource: MutableInteractionSource): MutableState<Boolean> {
        // Goes true on Press and false on Release or Cancel. The returned state lets the caller
        // read pressed without owning the collector.
        val pressed = remember { mutableStateOf(false) }
        LaunchedEffect(interactionSource) {
            interactionSource.interactions.collect { interaction ->
                when (interaction) {
                    is PressInteraction.Press -> pressed.value = true
                    is PressInteraction.Release, is PressInteraction.Cancel -> pressed.value = false
                }
            }
        }
        return pressed
    }

    fun createAsyncHandler(looper: Looper): Handler {
        // On API 28 and later the public async factory is used. Before that, the (Looper,
        // Callback, boolean) constructor is called by reflection, passing true for async.
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler.createAsync(looper)
        }
        try {
            return Handler::class.java
                .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, java.lang.Boolean.TYPE)
                .newInstance(looper, null, true)
        } catch (e: IllegalAccessException) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
            // When the constructor cannot be reached, a plain synchronous Handler is returned
            // after a warning.
            return Handler(looper)
        } catch (e: InstantiationException) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
            return Handler(looper)
        } catch (e: NoSuchMethodException) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
            return Handler(looper)
        } catch (e: InvocationTargetException) {
            // A failure inside the constructor is rethrown as its unwrapped cause when that is a
            // RuntimeException or Error, and wrapped otherwise.
            val cause = e.cause
            if (cause is RuntimeException) throw cause
            if (cause is Error) throw cause
            throw RuntimeException(cause)
        }
    }

    /** Cube root from a bit-level estimate refined by two Newton steps. */
    fun fastCbrt(x: Float): Float {
        val estimate = Float.fromBits(((x.toRawBits().toLong() and 0x1ffffffffL) / 3).toInt() + 709952852)
        // Each line is a Newton step for y³ = x, since y − (y³ − x)/(3y²) = y − (y − x/y²)/3.
        val refined = estimate - (estimate - x / (estimate * estimate)) * 0.33333334f
        return refined - (refined - x / (refined * refined)) * 0.33333334f
    }

    fun resolveStyle(key: String, fallback: String, json: JSONObject): String {
        val value = json.optString(key, fallback)
        // Only these three style names are accepted. A missing or unknown value gives fallback,
        // which is returned as given and is not checked against the set.
        if (setOf("classic", "material", "studio").contains(value)) return value
        return fallback
    }

    fun optionOrNone(json: JSONObject, options: Set<String>, key: String): String {
        val value = json.optString(key, "none")
        // A missing or unlisted value gives "none", even when options does not contain "none".
        if (options.contains(value)) return value
        return "none"
    }

    /** Halves both floats packed in [packed]. */
    fun halve(packed: Long): Long {
        // Uses the same layout as packFloats: (4f, 6f) becomes (2f, 3f).
        val first = Float.fromBits((packed shr 32).toInt()) / 2.0f
        val second = Float.fromBits((packed and 0xffffffffL).toInt()) / 2.0f
        val high = first.toRawBits().toLong()
        return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
    }

    fun autofillHints(contentType: ContentType): Array<String> {
        // Any ContentType that is not an AndroidContentType makes the cast throw
        // ClassCastException.
        return (contentType as AndroidContentType).androidAutofillHints.toTypedArray()
    }

    /** Picks an image asset name not yet in [reserved], falling back to the native-image prefix. */
    fun nextImageAssetName(index: Int, extension: String, reserved: Set<String>): String {
        // %03d pads to three digits, so index 7 with "png" gives assets/image-007.png.
        val name = String.format("assets/image-%03d.%s", index, extension)
        if (!reserved.contains(name)) return name
        // The native-image search starts at the same index and counts upward until a name is free.
        var current = index
        while (true) {
            val candidate = String.format("assets/native-image-%03d.%s", current, extension)
            if (!reserved.contains(candidate)) return candidate
            current++
        }
    }

    /** True when the first non-whitespace byte after an optional UTF-8 BOM is '<'. */
    fun looksLikeXml(file: File): Boolean = runCatching {
        FileInputStream(file).use { stream ->
            val header = ByteArray(64)
            // Only a single read of at most 64 bytes is inspected. An empty file gives read = −1,
            // which makes the result false.
            val read = stream.read(header)
            var index = 3
            if (read < 3 || header[0] != (-17).toByte() || header[1] != (-69).toByte() || header[2] != (-65).toByte()) {
                index = 0
            }
            // Bytes are checked as single characters, so only ASCII and Latin-1 whitespace is
            // skipped.
            while (index < read && header[index].toInt().toChar().isWhitespace()) {
                index++
            }
            index < read && header[index] == 60.toByte()
        }
    }.getOrDefault(false)

    @JvmStatic
    fun renderItemBitmap(item: CanvasItem, clip: Rect2): RenderedBitmap? {
        // Only ink strokes drawn with the highlighter set the flag stored with the bitmap.
        val highlighter = item is InkStroke && item.tool == Tool.HIGHLIGHTER
        // The item draws itself in full and ignores the clipped area; the bitmap's translated
        // bounds cut off whatever lies outside.
        return renderToBitmap(item.bounds, clip, highlighter) { renderer, _ -> item.draw(renderer) }
    }
}
