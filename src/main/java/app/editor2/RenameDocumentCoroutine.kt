/*
 * Renames a document off the main thread, then applies the result only if the editor is still
 * linked to the same document object. importDocument runs on Dispatchers.IO, and the rest resumes
 * on the caller's context. A successful result sets the title, description and current token, then
 * drops the cached file. A failed auto-save marks the document unsaved. The optional callback runs
 * whether or not the rename succeeded.
 */
package app.editor2

import app.document.Document
import app.pipeline.importDocument
import com.belvalin.core.util.DocumentKind
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the rename on the IO dispatcher and updates the linked
 * document with the result.
 */
internal suspend fun renameDocumentCoroutine(host: NoteEditor, document: Document, isAutoSave: Boolean, callback: (() -> Unit)?, name: String, pendingDocument: Document, newName: String) {
    val ok = withContext(Dispatchers.IO) { importDocument(host, name, pendingDocument, newName) }
    if (ok != null) {
        val linked = host.linkedDocument
        // This is an identity check, so a document opened during the IO call is left untouched.
        if (linked?.document === document) {
            val info = ok.image
            if (info != null && linked != null) {
                val doc = linked.document
                val title = info.n as String
                val description = info.A as String
                doc.title = title
                doc.description = description
                host.currentToken = title
                host.refreshUiState()
                host.setClipboardText(host.context.getString(R.string.created_named, DocumentKind.label(description)))
            }
        }
        // This runs even when the linked document changed, so the cache entry is dropped whenever
        // a result came back.
        host.removeCachedFile(ok.uri)
    } else if (isAutoSave) {
        if (host.linkedDocument?.document === document) {
            document.unsaved = true
        }
    }
    if (callback != null) {
        callback()
    }
}
