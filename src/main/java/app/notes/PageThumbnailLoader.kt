/*
 * Keeps a map of note thumbnails in step with a list of note revisions. load first drops cached
 * bitmaps whose id and revision no longer appear, then, with a session, downloads page 0 of each
 * uncached note and renders it off the main thread. render rebuilds that page as a one-page
 * document and draws it at quarter scale on white.
 */
package app.notes

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.sync.DeviceSession
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class PageThumbnailLoader(
    private val api: DeviceSession?,
    private val revisionsState: MutableState<List<JSONObject>>,
    private val pagesState: MutableState<Map<String, Bitmap>>,
) {
    suspend fun load() {
        val notes = revisionsState.value
        // Keys join id and revision, for example "n1:3"; a new revision gives a new key, so the
        // older bitmap is pruned and the page fetched again.
        val validIds = notes.map { note ->
            val id = note.getString("id")
            val revision = note.getInt("revision")
            "$id:$revision"
        }.toSet()
        // Pruning happens before the session check, so it runs even without a session.
        pagesState.value = pagesState.value.filterKeys { it in validIds }
        val value = api ?: return
        revisionsState.value.forEach { note ->
            val id = note.getString("id")
            val revision = note.getInt("revision")
            val key = "$id:$revision"
            // Already cached keys are skipped, so repeated loads fetch only new or changed notes.
            if (pagesState.value[key] != null) return@forEach
            // A failed download or render leaves the thumbnail missing
            runCatching {
                val body = value.request("notes/$id/pages/0?revision=$revision", null)
                val pageData = body.getJSONObject("page")
                withContext(Dispatchers.Default) {
                    render(pageData)
                }
            }.onSuccess { bitmap ->
                pagesState.value = pagesState.value + (key to bitmap)
            }.onFailure { if (it is CancellationException) throw it }
        }
    }
}

/** A shared note's page (a page of the account notebook format) drawn at a quarter of its size on white; also the detail's page preview (NotebookShareKt.PagePreview). */
fun render(page: JSONObject): Bitmap {
    val document = app.notes.model.Document(ArrayList<Any>(), 0, null, null, null, null, null, 0x7a3)
    // The page is wrapped as the notebook object of a version 1 account notebook payload, which
    // fills the empty document.
    app.sync.NotebookSyncCodec.applyNotebookPages(document,
        JSONObject().put("format", "paperlab-account-notebook").put("version", 1).put("notebook", page))
    // single() throws unless exactly one page was produced; inside load that failure is caught and
    // the thumbnail skipped.
    val group = document.pages.single() as app.notes.model.ItemGroup
    // A 1000 by 1400 page gives a 250 by 350 bitmap; a side under 4 units still gets 1 pixel.
    val bitmap = Bitmap.createBitmap((group.width / 4).toInt().coerceAtLeast(1), (group.height / 4).toInt().coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    val canvas = android.graphics.Canvas(bitmap)
    canvas.drawColor(android.graphics.Color.WHITE)
    // Scaling after the white fill lets items draw in page coordinates and land at a quarter of
    // their size.
    canvas.scale(0.25f, 0.25f)
    val renderer = app.pdf.CanvasRenderer(canvas)
    // An item that is not a CanvasItem throws a ClassCastException.
    for (item in group.items) (item as app.notes.model.CanvasItem).draw(renderer)
    return bitmap
}
