package app.editor2

import app.render.LoadBitmapContinuation
import app.util.CloseHelper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The note jobs above as one suspend block that the editor launches, picked by kind in their order here: 0 saves the
 * note, 1 refreshes its canvas file after a delay, 2 checks its document after a delay. The completion its Java callers
 * pass is always null: the launch gives the block its own.
 */
class NoteSyncContinuation(
    private val editor: NoteEditor,
    private val noteId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> saveNoteOnDispatcher(editor, noteId)
            1 -> refreshAfterDelay(editor, noteId)
            2 -> checkDocumentAfterDelay(editor, noteId)
            else -> throw IllegalStateException("NoteSyncContinuation kind $kind")
        }
    }
}

suspend fun saveNoteOnDispatcher(editor: NoteEditor, noteId: String) {
    val lastSaveTime = editor.lastSaveTime
    val canvasDocument = editor.canvasState.document
    val colorFilter = NoteEditor.buildColorFilter(editor.getTextStyle())
    val style = editor.cacheDir
    withContext(
        editor.documentStore2,
        LoadBitmapContinuation(editor, canvasDocument, noteId, lastSaveTime, colorFilter, style),
    )
}

suspend fun refreshAfterDelay(editor: NoteEditor, noteId: String) {
    val layout = editor.canvasState
    // Waits 1200 ms, then for any running export, before taking the snapshot.
    delay(1200L)
    editor.exportJob?.join()
    val now = System.nanoTime()
    val snapshot = CloseHelper.copyDocument(layout.document)
    // The snapshot and the render time share the same now value.
    layout.lastRenderTime = NoteEditor.toLayoutTime(now)
    val document = editor.canvasState.document
    editor.writeCanvasFile(noteId, snapshot, document.title ?: document.getDisplayName(), now, null)
}

suspend fun checkDocumentAfterDelay(editor: NoteEditor, noteId: String) {
    delay(1200L)
    editor.darkPrefs?.join()
    // Without an active session there is nothing to write.
    val session = editor.activeSession ?: return
    val document = session.document
    if (document.dirty) {
        editor.writeDocumentMeta(noteId, document, document.customTitle ?: document.getDisplayTitle(), null)
    }
}
