/*
 * Stores in targetState whatever noteEditor.loadBitmapResult returns for the item's id and path,
 * replacing the state's earlier value.
 */
package app.editor2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ItemLoadJob(
    val noteEditor: NoteEditor,
    val item: DocumentItem,
    val targetState: MutableState<t0.f_2?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        targetState.value = noteEditor.loadBitmapResult(item.id, item.path)
    }
}
