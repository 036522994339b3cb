package app.editor2

import kotlinx.coroutines.CoroutineScope

/** The editor's work on the IO dispatcher, by kind; kind 0 (loadOnIoDispatcher) has no body left and does nothing. */
class EditorIoTask(val editor: NoteEditor, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
