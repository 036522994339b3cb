package app.editor2

import app.util.CloseHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * A save of the open note to its file at uri, which the editor launches (NoteEditor.saveNote): a copy of the note as it
 * is now goes through saveDocumentCoroutine once the save before it (previous) is done. The note counts as saved
 * (not dirty) when it was written and has not changed since the copy was taken.
 */
class NoteSaveTask(
    private val editor: NoteEditor,
    private val uri: String,
    private val previous: Job?,
    private val auto: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val note = editor.canvasState.document
        val revision = editor.noteEdits
        val snapshot = CloseHelper.copyDocument(note)
        editor.canvasState.saveStatus = "saving"
        saveDocumentCoroutine(editor, previous, note, uri, auto, System.nanoTime(), { ok ->
            editor.canvasState.saveStatus = if (ok) "done" else "failed"
            if (ok && editor.noteEdits == revision && editor.canvasState.document === note) {
                editor.setDirty(false)
            }
        }, snapshot)
    }
}
