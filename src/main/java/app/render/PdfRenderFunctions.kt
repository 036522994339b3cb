/*
 * Dispatches four unrelated operations through one four-argument function object, chosen by kind:
 * 0 starts a text selection from a touch position, 1 resolves a typeface, 2 draws a page's PDF
 * raster and then its background pattern, and any other kind runs a composable color-picker group.
 * The target is cast to the type that kind needs, and the four arguments are cast in order, so a
 * caller passing other types gets a ClassCastException. Kind 2 holds the PDF document's monitor
 * while a page is opened, rendered and filtered.
 */
package app.render

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.pdf.PdfRenderer
import app.editor2.NoteEditor
import app.editor2.SettingsScreenKt as SettingsDialog
import app.notes.model.ItemGroup
import app.notes.model.Color2 as PatternConfig
import app.notes.model.PageStyle
import app.pdf.PageBitmap
import app.util.CloseHelper
import app.util.MathUtils
import com.belvalin.core.model.PagePattern
import drawing.Canvas2
import focus.FocusRequester
import f1.c_2 as FontRequest
import b1.f_2 as FontCache
import app.typography.FontFamilyKey
import b1.t_2 as FontResult
import b1.j_2 as FontStyleSpec
import b1.k_2 as FontVariantSpec
import b1.l_2 as FontWeightSpec
import E1.v_2 as TypefaceTracker
import app.geometry.Rect2
import offset.ClassifierRequest
import app.layout.LayoutContext
import runtime.GroupComposer
import app.selection.SelectionManager as Job
import kotlin.math.ceil

// Packed bits of an unspecified offset (both coordinates NaN).
private const val UNSPECIFIED_OFFSET = 0x7FC000007FC00000L

class PdfRenderFunctions(
    val kind: Int,
    val target: Any
) : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * Every kind returns Unit except kind 1, which returns the resolved Typeface.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (kind) {
        0 -> {
            val job = target as Job
            val quality = p1 as Boolean
            val constraints = p2 as LayoutContext
            val oldSize = p3 as ClassifierRequest
            val invalidateRequested = p4 as LayoutResult
            // The size packs width in the high 32 bits and height in the low 32 bits as integers,
            // while the position packs two float bit patterns the same way.
            val size = constraints.packedSize()
            var maxWidth = (size shr 32).toInt().toFloat()
            var maxHeight = (size and 0xffffffffL).toInt().toFloat()
            var newSize = oldSize.position
            val x = Float.fromBits((newSize shr 32).toInt())
            val y = Float.fromBits((newSize and 0xffffffffL).toInt())
            // Coerce the position into the layout bounds when it lies outside
            if (!(x in 0.0f..maxWidth && y in 0.0f..maxHeight)) {
                // Clamps each coordinate to 0..max; for a 100 by 50 area, a position of (120, -5)
                // becomes (100, 0). Only this branch rewrites newSize, so a position inside the
                // bounds passes through unchanged.
                maxWidth = if (x < 0.0f) 0.0f else if (!(x > maxWidth)) x else maxWidth
                maxHeight = if (y < 0.0f) 0.0f else if (!(y > maxHeight)) y else maxHeight
                newSize = (maxWidth.toRawBits().toLong() shl 32) or (maxHeight.toRawBits().toLong() and 0xffffffffL)
            }
            val needsAllocation = job.toContainerPosition(constraints, newSize)
            // The mask clears both sign bits, so a NaN pair of either sign still counts as
            // unspecified; only a specified container position starts a selection.
            if ((needsAllocation and 0x7fffffff7fffffffL) != UNSPECIFIED_OFFSET) {
                job.setTouchMode(quality)
                // The previous layout is dropped before updateSelection gets the new position with
                // UNSPECIFIED_OFFSET as its second offset, and the active flag is set only after
                // focus, toolbar and handles are updated.
                job.previousLayout = null
                job.updateSelection(needsAllocation, UNSPECIFIED_OFFSET, false, invalidateRequested)
                FocusRequester.performFocusRequest(job.focusRequester)
                job.showToolbar = false
                job.refreshHandles()
                job.selectionActive = true
            }
            Unit
        }
        1 -> {
            val request = target as FontRequest
            val family = p1 as FontFamilyKey
            val weight = p2 as FontWeightSpec
            val style = p3 as FontStyleSpec
            val synthetic = p4 as FontVariantSpec
            // Any result other than FontResult is wrapped in a new TypefaceTracker chained to the
            // request's current tracker, which it then replaces, so repeated calls build a chain;
            // a FontResult already holds the Typeface.
            val resolved = (request.resolver as FontCache).resolve(family, weight, style.value, synthetic.value)
            if (resolved !is FontResult) {
                val tracker = TypefaceTracker(resolved, request.tracker)
                request.tracker = tracker
                tracker.typeface as Typeface
            } else {
                resolved.value as Typeface
            }
        }
        2 -> {
            val editor = target as NoteEditor
            val pageItem = p1 as ItemGroup
            val canvas = p2 as Canvas2
            val scaleX = p3 as Double
            val internalRect = p4 as Rect2

            // outerRect is the whole page in page units and is used only on the PDF pattern path.
            val outerRect = Rect2(0.0, 0.0, pageItem.width, pageItem.height)

            // Draw the PDF page if the page has one
            val currentPdfDocument = editor.pdfDocument
            val pageIndex = pageItem.columns
            // A page whose columns value is null has no PDF page, so only its pattern is drawn.
            if (currentPdfDocument != null && pageIndex != null) {

                // Intersect the requested region with the page bounds
                val clippedLeft = internalRect.left.coerceAtLeast(0.0)
                val clippedTop = internalRect.top.coerceAtLeast(0.0)
                val clippedRight = internalRect.right().coerceAtMost(pageItem.width)
                val clippedBottom = internalRect.bottom().coerceAtMost(pageItem.height)

                // Example: a 600 by 800 page with internalRect at (-10, 100) sized 200 by 100
                // clips to (0, 100) sized 190 by 100; a rect lying fully off the page has no area
                // and no raster is drawn.
                val hasArea = clippedRight > clippedLeft && clippedBottom > clippedTop
                val clippedRect = if (hasArea) Rect2(clippedLeft, clippedTop, clippedRight - clippedLeft, clippedBottom - clippedTop) else null

                if (clippedRect != null) {
                    val scaledPageWidth = (pageItem.width * scaleX).toInt()
                    val scaledPageHeight = (pageItem.height * scaleX).toInt()
                    val clipScaledLeft = (clippedRect.left * scaleX).toInt()
                    val clipScaledTop = (clippedRect.top * scaleX).toInt()
                    // Offsets truncate but sizes round up, so the bitmap covers the partial pixel
                    // at the clip's far edge; at scaleX 2 the example above gives a 1200 by 1600
                    // page and a 380 by 200 region starting at (0, 200).
                    val clipScaledWidth = ceil(clippedRect.width * scaleX).toInt()
                    val clipScaledHeight = ceil(clippedRect.height * scaleX).toInt()

                    val textStyle = editor.getViewSettings()
                    val index = pageIndex
                    val colorSpec = NoteEditor.buildColorFilter(textStyle)

                    // The lock is held from the closed check through rendering and filtering,
                    // because PdfRenderer allows one open page at a time; a closed document or an
                    // out-of-range index yields null and no raster is drawn.
                    val pageBitmap: PageBitmap? = synchronized(currentPdfDocument) {
                        if (currentPdfDocument.closed || index !in 0 until currentPdfDocument.pageCount) return@synchronized null
                        // Each side is kept between 1 and 4096 pixels, so a larger region is cut
                        // off at the bitmap edge rather than scaled down.
                        val destWidth = clipScaledWidth.coerceIn(1, 4096)
                        val destHeight = clipScaledHeight.coerceIn(1, 4096)
                        // The bitmap starts white because render draws the page content over
                        // whatever the bitmap already holds.
                        val bmp = Bitmap.createBitmap(destWidth, destHeight, Bitmap.Config.ARGB_8888).also {
                            it.eraseColor(Color.WHITE)
                        }
                        val pdfPage = currentPdfDocument.renderer.openPage(index)
                        // The matrix maps PDF page units to the scaled page size, then shifts the
                        // clip's top-left corner to the bitmap origin, so only the clipped region
                        // lands in the bitmap.
                        val matrix = Matrix().apply {
                            setScale(scaledPageWidth.toFloat() / pdfPage.width, scaledPageHeight.toFloat() / pdfPage.height)
                            postTranslate(-clipScaledLeft.toFloat(), -clipScaledTop.toFloat())
                        }
                        try {
                            pdfPage.render(
                                bmp,
                                null,
                                matrix,
                                PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY
                            )
                        } finally {
                            // The page is closed even when rendering throws, so the renderer can
                            // open another page later.
                            pdfPage.close()
                        }
                        val filter = colorSpec.matrix
                        // Without a color matrix the raw render is returned; otherwise it is
                        // redrawn through a ColorMatrixColorFilter into a second bitmap, and the
                        // unfiltered source is recycled.
                        if (filter == null) {
                            PageBitmap(bmp, 0)
                        } else {
                            val src = bmp
                            val out = Bitmap.createBitmap(
                                src.width,
                                src.height,
                                Bitmap.Config.ARGB_8888
                            )
                            Canvas(out).drawBitmap(
                                src,
                                0f,
                                0f,
                                Paint().apply {
                                    colorFilter = ColorMatrixColorFilter(
                                        ColorMatrix(
                                            filter
                                        )
                                    )
                                })
                            // Highlights are drawn only when the color spec is active, and they
                            // get both the filtered and unfiltered bitmaps plus the scaled page
                            // size and clip offset in pixels.
                            if (colorSpec.active) currentPdfDocument.drawHighlights(
                                index, out, src, scaledPageWidth, scaledPageHeight, clipScaledLeft, clipScaledTop
                            )
                            src.recycle()
                            PageBitmap(out, 0)
                        }
                    }
                    pageBitmap?.let {
                        // The raster is placed at the clipped rect in page units, and its bitmap
                        // is recycled right after drawing.
                        canvas.drawRaster(it, clippedRect)
                        it.recycle()
                    }
                }
            }

            // The page's own pattern wins over the document default
            val backgroundPattern = run {
                val canvasState = editor.canvasState
                val document = canvasState.document
                pageItem.style.pattern ?: document.style.pattern ?: PagePattern.NONE
            }

            if (backgroundPattern != PagePattern.NONE) {
                val canvasState = editor.canvasState
                val document = canvasState.document
                // The pattern color falls back the same way, from the page to the document to
                // PageStyle.DEFAULT_PATTERN_COLOR.
                val key = pageItem.style.patternColor ?: document.style.patternColor ?: PageStyle.DEFAULT_PATTERN_COLOR
                val patternScale = MathUtils.patternScale(editor.canvasState.document, pageItem)
                val pageBounds = editor.canvasState.getPageBounds(pageItem)
                // Plain pages draw the pattern over the requested region only, while PDF pages
                // also pass the full page rect.
                if (pageIndex == null) {
                    CloseHelper.drawPagePattern(canvas, backgroundPattern, key, patternScale, pageBounds, internalRect)
                } else {
                    CloseHelper.drawPdfPagePattern(canvas, backgroundPattern, key, patternScale, pageBounds, outerRect, internalRect)
                }
            }
            Unit
        }
        else -> {
            val config = target as PatternConfig
            val d = p1 as Function0<*>
            val p = p2 as Function1<*, *>
            val composer = p3 as GroupComposer
            val changed = p4 as Int
            // When bits 6 of changed are clear, the first lambda's state is undetermined, so the
            // composer compares it: 4 marks it changed and 2 unchanged. Bits 0x30 work the same
            // way for the second lambda, with 32 and 16.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(d)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(p)) 32 else 16)
            }
            // The group body runs unless dirty masked with 0x93 equals 146, a pattern that
            // includes both lambdas marked unchanged. Shifting dirty left by 3 and masking with
            // 0x3f0 moves the lambdas' bits into ColorPicker's slots after config, so 4 or 16 (20)
            // becomes 160.
            if (composer.shouldRun(dirty and 1, (dirty and 0x93) != 146)) {
                SettingsDialog.ColorPicker(config, d as T2.a_2, p as T2.c_2, composer, dirty shl 3 and 0x3f0)
            } else {
                composer.skipGroup()
            }
            Unit
        }
    }

}
