package app.editor2

import app.notes.model.Document
import app.notes.model.ItemGroup
import app.ui.compose.NoteDocumentIo
import com.belvalin.core.model.Orientation
import com.belvalin.core.model.PageSize
import com.belvalin.core.util.DocumentKind
import java.io.OutputStream

/**
 * Starts a new note in the library's folder: a note file with one blank A4 portrait page (at the document's dpi),
 * named "New note" (numbered where the folder has one). Answers the new file's address; throws when it can't be written.
 */
fun buildNoteArchive(editor: NoteEditor, treeUri: String): String {
    val folderDocId = NoteEditor.getTreeDocumentIdOf(treeUri)
    val document = Document(null, 0, null, null, null, null, System.currentTimeMillis(), 3071)
    val size = PageSize.A4.pixels(Orientation.PORTRAIT, document.dpi)
    document.pages.add(ItemGroup(size.first as Double, size.second as Double, null, null, null, null, 60))
    val name = editor.makeName(treeUri, folderDocId, editor.context.getString(com.belvalin.R.string.new_note), DocumentKind.NOTE)
    return editor.createOutputFile(treeUri, folderDocId, name, true) { out ->
        NoteDocumentIo.`writeZipArchive$default`(editor.archiver, document, out as OutputStream, null, null, 12)
        true
    } ?: throw IllegalStateException(editor.context.getString(com.belvalin.R.string.save_failed))
}
