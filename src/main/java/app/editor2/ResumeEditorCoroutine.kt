package app.editor2

import app.editor.ViewOverrides
import app.notes.model.Document
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the editor's view restore for a document on the IO dispatcher.
 */
internal suspend fun resumeEditorCoroutine(host: NoteEditor, state: Document, offsetX: Double, offsetY: Double, zoom: Double, fitToPage: Boolean, pageData: ViewOverrides, keepSelection: Boolean) {
    // withContext suspends the caller until restoreEditorView returns, so the restore is complete
    // when this function resumes.
    withContext(Dispatchers.IO) {
        restoreEditorView(host, state, offsetX, offsetY, zoom, fitToPage, pageData, keepSelection)
    }
}
