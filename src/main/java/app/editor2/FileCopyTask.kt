package app.editor2

import app.document.Document
import app.storage.DocumentReader
import com.belvalin.core.util.DocumentKind
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The create-item dialog's file step (LoadFileJob, run on the IO dispatcher): kind 1 makes a new, empty canvas and
 * kind 2 a new note, named after name (made unique, with the kind's suffix) in a folder of the tree. Answers the new
 * file's address, or null when it could not be made.
 */
class FileCopyTask(
    private val editor: NoteEditor,
    private val treeUri: String,
    private val folderDocId: String,
    private val name: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? {
        if (kind != 1) {
            return editor.createNote(treeUri, folderDocId, name, null)
        }
        val fileName = editor.makeName(treeUri, folderDocId, name, DocumentKind.CANVAS)
        // Mask 0x7d: dpi 150, no custom title, shown, the default background, no saved views and no extra.
        val canvas = Document(0, name, null, false, null, null, null, System.currentTimeMillis(), 0x7d)
        return editor.createOutputFile(treeUri, folderDocId, fileName, true) { out ->
            DocumentReader.write(editor.canvasReader, canvas, out as java.io.OutputStream)
            true
        }
    }
}
