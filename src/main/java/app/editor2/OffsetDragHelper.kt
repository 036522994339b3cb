package app.editor2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

/**
 * The drag branch of ActionHandler (kind 3): the dragged offset is kept in a state. Nothing in the app
 * builds that branch, so applyDrag, which would lay the dragged item out against the two maps, has no
 * caller that shows more and changes nothing beyond the offset the branch has already stored.
 */
object OffsetDragHelper {
    /** The offset the state holds; zero before the first drag. */
    fun offsetOf(state: MutableState<Any?>): Offset = state.value as? Offset ?: Offset.Zero

    @Suppress("UNUSED_PARAMETER")
    fun applyDrag(firstState: MutableState<Any?>, offsetState: MutableState<Any?>, secondState: MutableState<Any?>,
        firstMap: Map<*, *>, secondMap: Map<*, *>, editor: NoteEditor) {
    }
}
