package app.io

import android.content.ContentResolver
import android.net.Uri
import java.io.InputStream

/**
 * Opens a document's content through the resolver: given the document's address, its input stream, or null when the
 * provider gives none. caseIndex is this lambda's index in the shared class it was made from.
 */
class ResolverCallback(val caseIndex: Int, private val resolver: ContentResolver) : (String) -> InputStream? {
    override fun invoke(uri: String): InputStream? = resolver.openInputStream(Uri.parse(uri))
}
