package app.render

import app.editor2.NoteEditor
import kotlinx.coroutines.delay

/** Clears the editor's last message once it has shown as long as a short toast does (2 s). */
suspend fun NoteEditor.hideStatusAfterDelay() {
    delay(2000L)
    message.value = null
}
