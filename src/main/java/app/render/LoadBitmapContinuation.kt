package app.render

import android.net.Uri
import app.editor2.NoteEditor
import app.notes.model.Document
import app.ui.compose.NoteDocumentIo
import kotlinx.coroutines.CoroutineScope
import java.io.IOException

/**
 * Saving the open note (saveNoteOnDispatcher's block, run on the editor's document dispatcher): the note is
 * written as its archive to its file, after which it has no unsaved changes. The session stamp, colour filter and
 * cache folder it is handed are the thumbnail's facts; the library renders a thumbnail from the saved file itself.
 */
class LoadBitmapContinuation(
    private val editor: NoteEditor,
    private val document: Document,
    private val noteId: String,
    @Suppress("unused") private val sessionStamp: Any?,
    @Suppress("unused") private val colorFilter: Any?,
    @Suppress("unused") private val cacheDir: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val out = editor.context.contentResolver.openOutputStream(Uri.parse(noteId), "wt")
            ?: throw IOException("Cannot write $noteId")
        out.use { NoteDocumentIo.`writeZipArchive$default`(editor.archiver, document, it, null, null, 12) }
        document.dirty = false
    }
}
