/*
 * Loads two pieces of screen state inside coroutines. loadAccountState asks the repository whether
 * the account is closed, storing the answer or raising a pending flag on failure. loadNoteState
 * builds a note tree on the IO dispatcher and stores whatever it returns.
 */
package app.sync

import androidx.compose.runtime.MutableState
import app.editor2.NoteEditor
import app.editor2.NoteTreeSuspendTask
import app.editor2.DrawerKt.SectionSpacing
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadAccountState(
    force: Boolean,
    account: AccountSession,
    repo: AccountRepository,
    resultState: MutableState<Boolean?>,
    pending: MutableState<Boolean>,
) {
    // Skips the fetch when force is true or the account is already closed.
    if (force || account.closed) return
    // Clearing to null first means readers see no stale answer while the fetch runs.
    resultState.value = null
    pending.value = false

    try {
        resultState.value = repo.fetchAccountClosure()
    } catch (cancelled: CancellationException) {
        // Rethrown so cancellation stops the coroutine instead of being recorded as a failure.
        throw cancelled
    } catch (error: Exception) {
        pending.value = true
    }
}

suspend fun loadNoteState(
    force: Boolean,
    loading: MutableState<Boolean>,
    editor: NoteEditor,
    text: String,
    result: androidx.compose.runtime.MutableState<Any?>,
) {
    val spacing = SectionSpacing
    // Runs only while loading is set or force is true.
    if (!loading.value && !force) {
        return
    }

    result.value = withContext(
        context = Dispatchers.IO,
        block = NoteTreeSuspendTask(editor, text, null, 0) as suspend CoroutineScope.() -> Any?,
    )
}
