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

/** Opens the document at path in the editor, under its name as its provider gives it (NoteEditor.open). */
internal fun loadDocumentContent(resolver: ContentResolver, editor: NoteEditor, path: String) {
    editor.open(path)
}

/**
 * The coroutine ImportFileTask launches: the document at path opens in the editor. Its kind tells which of
 * ImportFileTask's two constructors built it (the editor itself or the one taking imports); both load alike.
 */
class ContentWriteTask(val editor: NoteEditor, val path: String, val resolver: ContentResolver, continuation: Any?, val kind: Int) :
    kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        loadDocumentContent(resolver, editor, path)
        return Unit
    }
}
