package app.editor2

import app.util.CloseHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * A save that the user asks for (NoteEditor.startSave: the save control, the save prompt): once the save before it
 * (previous) is done, the open document goes to its file at uri through the first commit's saves that write a copy
 * beside the file when it changed elsewhere: saveDocumentAsCoroutine for a note (a copy of it as it is now, under its
 * name), renameDocumentCoroutine for the infinite canvas (under the board's file name). onSaved is then told whether it was written; a note written
 * that has not changed since the copy counts as saved (not dirty).
 */
class DocumentSaveTask(
    private val editor: NoteEditor,
    private val uri: String,
    private val previous: Job?,
    private val onSaved: (Boolean) -> Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        previous?.join()
        val status = editor.canvasState
        status.saveStatus = "saving"
        if (editor.isInfiniteCanvas) {
            val canvas = editor.getCanvasController().noteDocument
            renameDocumentCoroutine(editor, canvas, false, { onSaved(status.saveStatus == "done") }, uri, canvas,
                editor.currentName)
            return
        }
        val note = status.document
        val revision = editor.noteEdits
        val snapshot = CloseHelper.copyDocument(note)
        saveDocumentAsCoroutine(editor, note, false, System.nanoTime(), {
            val ok = status.saveStatus == "done"
            if (ok && editor.noteEdits == revision && status.document === note) {
                editor.setDirty(false)
            }
            onSaved(ok)
        }, uri, snapshot, editor.documentTitle())
    }
}
