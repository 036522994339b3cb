package app.editor2

import android.net.Uri
import android.provider.DocumentsContract
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The create-item dialog's folder step (ActionCoroutine, run on the IO dispatcher): makes a folder named name in a
 * folder of the tree, then has the library lists read again. Answers whether the folder was made.
 */
class PageSession(
    private val editor: NoteEditor,
    private val treeUri: String,
    private val folderDocId: String,
    private val name: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val parent = DocumentsContract.buildDocumentUriUsingTree(Uri.parse(treeUri), folderDocId)
        val created = runCatching {
            DocumentsContract.createDocument(editor.context.contentResolver, parent, DocumentsContract.Document.MIME_TYPE_DIR, name)
        }.getOrNull() ?: return false
        editor.refreshHome()
        return created != null
    }
}
