package app.ui3

import android.content.ContentResolver
import app.editor2.NoteEditor
import kotlinx.coroutines.CoroutineScope

/**
 * Builds a coroutine block; loading happens only once it is launched.
 */
internal fun fullSync(editor: NoteEditor, path: String, resolver: ContentResolver): suspend CoroutineScope.() -> Unit = {
    loadDocumentContent(resolver, editor, path)
}
