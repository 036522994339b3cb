/*
 * Provides two save paths for the open note. Each does its storage work on Dispatchers.IO and then
 * applies the outcome only if the canvas still holds the same Document instance.
 * saveDocumentCoroutine stores under the existing name once any earlier save job has finished.
 * saveDocumentAsCoroutine exports under a new name and takes the title and description from the
 * result. On failure, both mark an auto-saved document as changed. Both record the elapsed time in
 * the canvas state before invoking their callback.
 */
package app.editor2

import android.util.Log
import app.notes.model.Document
import app.pipeline.exportDocument
import app.pipeline.storeDocument
import com.belvalin.core.util.DocumentKind
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * Waits for a previous save, writes the document on the IO dispatcher
 * and reports the outcome to the editor and the callback.
 */
internal suspend fun saveDocumentCoroutine(host: NoteEditor, previousSave: Job?, state: Document, documentName: String, isAutoSave: Boolean, timestamp: Long, callback: (Boolean) -> Unit, pageState: Document) {
    val canvas = host.canvasState
    // Waiting here means this write starts only after the earlier save has completed. A null job
    // skips the wait.
    previousSave?.join()
    val ok = withContext(Dispatchers.IO) { storeDocument(host, documentName, pageState) }
    host.setLoading(false)
    if (ok) {
        // The canvas was read before the join and IO call, but its document is read now. A
        // document switched in meanwhile keeps its own title.
        if (canvas.document === state) {
            state.title = documentName
            host.setTreeUri(documentName)
            host.refreshUiState()
        }
        host.removeCachedFile(documentName)
    } else {
        // a failed auto-save of the open document marks it
        if (isAutoSave && canvas.document === state) {
            state.changed = true
            host.setReady(true)
        }
        host.setClipboardText(host.context.getString(R.string.err_save))
    }
    // This is recorded on success and failure alike and is measured from the caller's timestamp.
    canvas.lastCacheTime = NoteEditor.elapsedMillis(timestamp)
    callback(ok)
}

/**
 * Writes the document under a new name on the IO dispatcher, updates the
 * open document with the result and logs the save timings.
 */
internal suspend fun saveDocumentAsCoroutine(host: NoteEditor, state: Document, isAutoSave: Boolean, timestamp: Long, onDone: (() -> Unit)?, documentName: String, pageState: Document, newName: String) {
    val result = withContext(Dispatchers.IO) { exportDocument(host, documentName, pageState, newName) }
    if (result != null) {
        val current = host.canvasState.document
        // As in the plain save, the export result is applied only to the document that is still
        // open.
        if (current === state) {
            val info = result.image
            if (info != null) {
                val title = info.n as String
                current.title = title
                val description = info.A as String
                current.description = description
                host.currentTitle = title
                host.refreshUiState()
                host.setClipboardText(host.context.getString(R.string.saved_as, DocumentKind.label(description)))
            }
        }
        host.removeCachedFile(result.uri)
    } else if (isAutoSave && host.canvasState.document === state) {
        state.changed = true
        host.setReady(true)
    }
    val canvas = host.canvasState
    canvas.saveStatus = if (result != null) "done" else "failed"
    canvas.lastCacheTime = NoteEditor.elapsedMillis(timestamp)
    // This sums per-stage timings that the canvas state holds. The log line reports them together
    // with whether the export returned a result.
    Log.i("belvalin.save",
        "save " + canvas.lastCacheTime + "ms = snapshot " + canvas.snapshotMillis + " + encode " + canvas.encodeMillis + " (json " + canvas.jsonMillis
            + " of which deflate " + canvas.deflateMillis + " over " + canvas.rawBytes + " raw bytes, assets " + canvas.assetsMillis
            + ") + saf " + canvas.safMillis + ", " + canvas.savedBytes + " bytes, " + (result != null))
    if (onDone != null) {
        onDone()
    }
}
