package app.pipeline

import app.editor.DocStampPair
import app.editor2.NoteEditor
import app.ui.compose.ImportCoroutine

/**
 * The writes that the editor's save coroutines (SaveDocumentCoroutine.kt, RenameDocumentCoroutine.kt) run on the IO
 * dispatcher.
 */

/** Writes the note to its file at documentName (NoteEditor.saveTo); whether it was written. */
fun storeDocument(host: NoteEditor, documentName: String, pageState: app.notes.model.Document): Boolean =
    host.saveTo(documentName, pageState)

/**
 * Writes the note to its file at documentName, or, when that file changed elsewhere since it was read, to a new file
 * beside it named after newName (ImportCoroutine kind 14); null when neither was written.
 */
fun exportDocument(host: NoteEditor, documentName: String, pageState: app.notes.model.Document, newName: String): DocStampPair? =
    ImportCoroutine(host, documentName, pageState, newName, null, 14).invokeSuspend(Result.success(Unit)) as DocStampPair?

/**
 * As exportDocument, for an infinite canvas's document (ImportCoroutine kind 13); the outcome is the editor's save status
 * ("done" or "failed"), as saveDocumentAsCoroutine sets it for a note.
 */
fun importDocument(host: NoteEditor, name: String, pendingDocument: app.document.Document, newName: String): DocStampPair? =
    (ImportCoroutine(host, name, pendingDocument, newName, null, 13).invokeSuspend(Result.success(Unit)) as DocStampPair?).also {
        host.canvasState.saveStatus = if (it != null) "done" else "failed"
    }
