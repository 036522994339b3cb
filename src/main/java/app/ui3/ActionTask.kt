/*
 * Runs one editor action, chosen by an integer id fixed at construction, against a shared
 * NoteEditor on each invoke. Most ids call one editor method or flip a state flag and return Unit,
 * while ids 22 and 24–27 return a color instead. Id 18 draws the screenshot rectangle into a
 * bitmap and saves it as a PNG in the cache. It then puts a content URI for that file on the
 * clipboard, ends the screenshot and shows a success or failure message. Ids outside 0–28 take the
 * else branch.
 */
package app.ui3

import android.graphics.Canvas
import app.editor.TextEditor
import app.editor2.NoteEditor
import app.editor2.NoteSyncContinuation
import app.editor2.SelectionRenderer
import app.notes.model.Color2
import app.pdf.CanvasRenderer
import com.belvalin.core.tools.Tool
import kotlinx.coroutines.launch

/**
 * Several ids share a behaviour: 3–5, 6–7, 8–9, 10 and 12, and 14–15.
 */
class ActionTask(@JvmField val state: NoteEditor, @JvmField val actionId: Int) : functions.Action {
    override fun invoke(): Any? {
        val s = state
        when (actionId) {
            0 -> s.resolveActive().refresh()
            1 -> s.toolController.commitTextEdit(true)
            2 -> s.textEditor2.clearSelection()
            3 -> s.closeSecondary()
            4 -> s.closeSecondary()
            5 -> s.closeSecondary()
            6 -> s.saveDocument()
            7 -> s.saveDocument()
            8 -> s.refreshTitle()
            9 -> s.refreshTitle()
            10 -> s.overlayVisible.value = !s.isOverlayVisible()
            11 -> {
                if (s.isOverlayVisible()) {
                    // Here the condition is already true, so this always writes false: id 11 can
                    // hide the overlay but never show it.
                    s.overlayVisible.value = !s.isOverlayVisible()
                }
            }
            12 -> s.overlayVisible.value = !s.isOverlayVisible()
            13 -> s.setDirtyFlag(true)
            14 -> s.redrawRequested.set(true)
            15 -> s.redrawRequested.set(true)
            16 -> s.setPageList(emptyList<Any?>())
            17 -> s.useAppStorage()
            18 -> {
                // ── Screenshot clipboard ──
                val ctx = s.context
                val tc  = s.toolController
                // With no screenshot rectangle the action returns at once, without cancelling the
                // screenshot or showing a message.
                val rect = tc.screenshotRect ?: return Unit
                val rw = rect.width
                val rh = rect.height
                val cs = s.canvasState
                // A zero or negative width or height gives a null bitmap, so ok is false and the
                // failure message is shown.
                val bmp = if (rw <= 0.0 || rh <= 0.0) null else {
                    val cap  = 4096.0
                    // The scale is at most 2, lowered so neither side exceeds 4096 px, with 0.05
                    // as its floor. For a 1000×500 rectangle, min(2, 4.096, 8.192) = 2, giving a
                    // 2000×1000 bitmap.
                    val mult = minOf(2.0, minOf(cap / rw, cap / rh)).coerceAtLeast(0.05)
                    // The clamp keeps the ceil result within 1..4096 px.
                    val bW   = kotlin.math.ceil(rw * mult).toInt().coerceIn(1, cap.toInt())
                    val bH   = kotlin.math.ceil(rh * mult).toInt().coerceIn(1, cap.toInt())
                    val bm   = android.graphics.Bitmap.createBitmap(bW, bH, android.graphics.Bitmap.Config.ARGB_8888)
                    bm.eraseColor(cs.palette.background.toArgb())
                    val rr   = CanvasRenderer(Canvas(bm))
                    rr.scale(mult, mult)
                    // Scaling before translating maps the rectangle's top-left corner to the
                    // bitmap origin.
                    rr.translate(-rect.x, -rect.y)
                    // Only items whose row bounds intersect the captured region are drawn
                    for (ri in 0 until cs.document.pages.size) {
                        // A page with no row rectangle at its index is skipped.
                        val rr2  = (cs.rowRects as List<*>).getOrNull(ri) as app.geometry.Rect2? ?: continue
                        if (!rr2.intersects(rect)) continue
                        rr.withSave(SelectionRenderer(rr, rr2, s, cs.document.pages[ri] as app.notes.model.ItemGroup, rect, mult))
                    }
                    bm
                }
                // Any exception while writing the file or setting the clip makes ok false.
                val ok = bmp != null && runCatching {
                    val cd = java.io.File(ctx.cacheDir, "clipboard").also { dir ->
                        dir.mkdirs(); dir.listFiles()?.forEach { it.delete() }
                    }
                    val f = java.io.File(cd, "capture.png")
                    java.io.FileOutputStream(f).use { bmp.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
                    val uri = androidx.core.content.FileProvider.getUriForFile(ctx, ctx.packageName + ".fileprovider", f)
                    (ctx.getSystemService("clipboard") as android.content.ClipboardManager)
                        .setPrimaryClip(android.content.ClipData.newUri(ctx.contentResolver, "notepad capture", uri))
                }.isSuccess
                tc.cancelScreenshot()
                (tc.previousScreenshotTool?.takeIf { tc.currentTool == Tool.SCREENSHOT && it.isStroke() })
                    ?.let { tc.setTool(it) }
                s.setClipboardText(ctx.getString(if (ok) R.string.selection_clipboard_copied else R.string.selection_clipboard_failed))
            }
            19 -> { s.copyText(true); s.setViewport(null) }
            20 -> { s.copyText(false); s.setViewport(null) }
            21 -> {
                // Normalizing orders the range's ends, and a collapsed range has no text to
                // delete.
                val sel = s.textEditor2.selectionRange.normalized()
                if (!sel.isCollapsed()) TextEditor.replaceRange(s.textEditor2, sel, "")
                s.setViewport(null)
            }
            22 -> {
                val colors = s.getColorList()
                val idx = s.getPageIndex3()
                // If the page index is out of range, the result is black.
                return colors.getOrElse(idx) { Color2(0, 0, 0) }
            }
            23 -> s.view.postInvalidateOnAnimation()
            24 -> return s.resolveTheme().background
            25 -> return s.getBackgroundColor()
            26 -> return s.getStyle().borderColor
            27 -> return s.selectionColor()
            28 -> {
                s.currentDocId = null; s.flagState.value = false
                s.setReadOnly(false)
            }
            else -> {
                // A sync for the current token is launched before the token is cleared, and the
                // clear happens whether or not a token existed.
                s.currentToken?.let { tok ->
                    s.scope.launch(
                        block = NoteSyncContinuation(s, tok, null, 0)
                    )
                }
                s.currentToken = null; s.setReadOnly(false)
            }
        }
        return Unit
    }
}
