package app.editor2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun loadOnIoDispatcher(editor: NoteEditor) {
    withContext(Dispatchers.IO, EditorIoTask(editor, 0))
}

suspend fun awaitUpdateCheck(editor: NoteEditor) {
    // Both jobs are awaited before the dirty flags are read, so saves already running can finish
    // first.
    editor.clearLoadedState()
    editor.clearDocumentJob()
    editor.exportJob?.join()
    editor.darkPrefs?.join()
    // An update may only be installed when neither the canvas nor the note has unsaved changes
    if (editor.canvasState.document.dirty || editor.activeSession?.document?.dirty == true) {
        throw IllegalStateException("\u8bf7\u5148\u4fdd\u5b58\u7b14\u8bb0\u548c\u753b\u5e03\uff0c\u518d\u5b89\u88c5\u66f4\u65b0")
    }
}

suspend fun triggerSaveWarning(editor: NoteEditor) {
    delay(400L)
    editor.scaleState.update(editor.currentDocumentName())
}
