package app.lesson

import app.editor2.NoteEditor
import app.ui4.DispatchLambda
import com.belvalin.core.util.DocumentKind

/**
 * Saves a note of the computer's library (its pages) as a new note in a folder of the library, named after the
 * note's title sanitised as received teaching aids are (the note's id where nothing of the title is left). Answers
 * the new file's address, or null when it could not be made or written.
 */
fun receiveNote(editor: NoteEditor, treeUri: String, folderDocId: String, pages: AiLibraryPages): String? {
    val safeName = pages.note.title.replace(Regex("[\\\\/:*?\"<>|\\p{Cntrl}]"), "_").trim().ifBlank { pages.note.id }
    val name = editor.makeName(treeUri, folderDocId, safeName, DocumentKind.NOTE)
    return editor.createOutputFile(treeUri, folderDocId, name, true, DispatchLambda(21, editor, pages))
}
