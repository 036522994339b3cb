package app.render

import app.editor2.NoteEditor
import X0.M_2 as RangeValue
import X0.g_2 as StyledText
import app.render.TextFieldController as PageSession
import app.selection.SelectionManager as Job

// Hands the selected content to the text handler, if there is one.
suspend fun Job.runJobSteps() {
    // A null result means nothing is selected, so nothing is handed on.
    val content = selectedContent()
    if (content != null) {
        val text = content.first as StyledText
        val range = (content.second as RangeValue).bits
        textHandler?.handle(text, range)
    }
}

suspend fun PageSession.runPageSessionSteps() {
    prepare()
    val content = selectedText()
    if (content != null) {
        val text = content.first as String
        val range = (content.second as RangeValue).bits
        textHandler?.handle(text, range)
    }
    // Marked finished even when there was no text or no handler.
    finished = true
}

suspend fun NoteEditor.runHideStatusSteps() {
    hideStatusAfterDelay()
}

/**
 * The steps above as suspend blocks that the screens hand on, by kind: 0 the selection job's steps, 1 a page
 * session's, 2 the open note's status hiding (the drawer's note screen runs it through RenderContext).
 */
class PdfRenderCoroutine(
    val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (kind) {
            0 -> (target as Job).runJobSteps()
            1 -> (target as PageSession).runPageSessionSteps()
            else -> (target as NoteEditor).runHideStatusSteps()
        }
    }
}
