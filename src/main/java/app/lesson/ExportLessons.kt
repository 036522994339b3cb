package app.lesson

import android.net.Uri
import android.provider.DocumentsContract
import app.editor2.DocumentItem
import app.editor2.NoteEditor

/**
 * Moves the entries dragged in the note list into the folder they were dropped on: folderUri, a
 * document of the library tree treeUri, named folderName. The folder itself and the entries already
 * in it stay where they are. True when every other entry moved.
 */
fun exportLessons(items: List<*>, editor: NoteEditor, treeUri: String, folderName: String, folderUri: String): Boolean {
    val resolver = editor.context.contentResolver
    val tree = Uri.parse(treeUri)
    val folder = Uri.parse(folderUri)
    val folderId = DocumentsContract.getDocumentId(folder)
    return items.filterIsInstance<DocumentItem>()
        .filter { it.documentUri != folderUri && it.parentDocId != folderId }
        .map { item ->
            runCatching {
                DocumentsContract.moveDocument(resolver, Uri.parse(item.documentUri),
                    DocumentsContract.buildDocumentUriUsingTree(tree, item.parentDocId), folder)
            }.getOrNull() != null
        }
        .all { it }
}
