package app.tasks

import androidx.compose.runtime.MutableIntState
import app.editor2.DocumentItem
import app.editor2.NoteEditor
import app.notes.model.Color2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The library's label tasks, launched from ActionHandler: kind 18 puts one label (or none) on every
 * selected entry, kind 16 moves a renamed entry's label to its new name. Labels live in each folder's
 * sidecar, keyed by entry name (NoteEditor.putLabels); the counter is bumped afterwards so the lists reload.
 */
class EditorTask private constructor(private val kind: Int, private val apply: (NoteEditor) -> Unit, private val editor: NoteEditor,
    private val counter: MutableIntState) : suspend (CoroutineScope) -> Unit {

    /** Kind 18: the picked label on each of the selected entries, one write per folder. */
    constructor(selected: List<*>, editor: NoteEditor, treeUri: String, label: Color2?, counter: MutableIntState,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(kind, {
            for ((parentDocId, group) in selected.map { it as DocumentItem }.groupBy { it.parentDocId }) {
                it.putLabels(treeUri, parentDocId, group.associate { entry -> entry.displayName to label })
            }
        }, editor, counter)

    /** Kind 16: after entry was renamed to newName, its label is kept under the new name. */
    constructor(editor: NoteEditor, treeUri: String, entry: DocumentItem, newName: String, counter: MutableIntState,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(kind, {
            it.putLabels(treeUri, entry.parentDocId, linkedMapOf(entry.displayName to null, newName to entry.linkedItem))
        }, editor, counter)

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { apply(editor) }
        counter.intValue = counter.intValue + 1
    }
}
