package app.editor2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext

/**
 * The library's thumbnail of a document (ItemLoadJob): as made so far, else made now in the editor's session, a
 * canvas by loadBitmap and a note archive by loadPageBitmap; null when it can't be made.
 */
suspend fun NoteEditor.loadBitmapResult(id: String?, path: String?): t0.f_2? {
    cachedBitmapResult(id, path)?.let { return it }
    val uri = path ?: return null
    val scope = CoroutineScope(currentCoroutineContext())
    val session = System.identityHashCode(this).toLong()
    val made = if (uri.endsWith(".xcanvas")) loadBitmap(scope, this, session, uri) else loadPageBitmap(scope, this, session, uri)
    return made?.let { t0.f_2(it.bitmap) }
}
