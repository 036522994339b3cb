package app.editor2

import androidx.compose.runtime.MutableState
import k0.r as SnapshotStateList
import org.json.JSONObject

/**
 * After a folder's documents are listed again (NoteListLoader.loadDocuments), what was picked in the old listing goes:
 * the selection is cleared and the focused entry and note are dropped, as the library's back handler (BackActions)
 * drops them. The two states are the ones ItemClickHandler hands the loader (the library's focusIdState and
 * focusedNoteState), both nullable.
 */
@Suppress("UNCHECKED_CAST")
fun refreshSelection(selection: SnapshotStateList<JSONObject>, focusState: MutableState<*>, focusedNoteState: MutableState<*>) {
    selection.clear()
    (focusState as MutableState<Any?>).value = null
    (focusedNoteState as MutableState<Any?>).value = null
}
