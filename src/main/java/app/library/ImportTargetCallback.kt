package app.library

import android.content.ContentResolver
import android.net.Uri
import android.provider.DocumentsContract
import app.editor2.NoteEditor
import com.belvalin.core.util.DocumentKind
import java.util.Locale

/**
 * Makes the document an imported file is copied into: a new file in the destination folder (parentUri, the document
 * parentDocId of the tree), named as the source was or, when the folder or this batch has that name already
 * (compared without case), with a free " (n)" form of it. usedNames is shared by the whole batch and records each
 * name given. Answers the resolver and the new document's address, or null when the provider made none.
 * caseIndex is this lambda's index in the shared class it was made from.
 */
class ImportTargetCallback(
    private val editor: NoteEditor,
    private val treeUri: String,
    private val parentDocId: String,
    private val usedNames: MutableSet<String>,
    private val resolver: ContentResolver,
    private val parentUri: Uri,
    val caseIndex: Int,
) : (String, DocumentKind) -> Pair<ContentResolver, Uri>? {
    override fun invoke(name: String, kind: DocumentKind): Pair<ContentResolver, Uri>? {
        val taken = HashSet<String>(usedNames)
        for (existing in editor.listEntries(treeUri, parentDocId)) {
            taken.add(existing.name.lowercase(Locale.ROOT))
        }
        val newName = NoteEditor.uniqueName(name, taken, true)
        usedNames.add(newName.lowercase(Locale.ROOT))
        val created = DocumentsContract.createDocument(resolver, parentUri, "application/octet-stream", newName) ?: return null
        return resolver to created
    }
}
