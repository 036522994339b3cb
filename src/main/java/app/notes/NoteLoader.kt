/*
 * Loads the note whose path is held in draftState. It waits for the editor's pending jobs, imports
 * the note on the IO dispatcher, then publishes the response, an outline derived from it and, when
 * needed, a default title into the Compose states. Any failure other than cancellation is written
 * to errorState instead of being thrown.
 */
package app.notes

import android.content.Context
import androidx.compose.runtime.MutableState
import app.editor2.BrowseEntry
import app.editor2.NoteEditor
import app.sync.AccountRepository
import app.sync.NotebookSyncCodec
import app.sync.friendlyErrorMessage
import app.ui.compose.importNote
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.concurrent.CancellationException

class NoteLoader(
    private val scope: NoteEditor,
    private val repository: AccountRepository,
    private val items: List<BrowseEntry>,
    private val draftState: MutableState<String?>,
    private val context: Context,
    private val responseState: MutableState<JSONObject?>,
    private val outlineState: MutableState<List<Any>>,
    private val titleState: MutableState<String?>,
    private val errorState: MutableState<String?>,
) {
    suspend fun load() {
        // A null path means there is nothing to load, so the method returns without touching any
        // state.
        val path = draftState.value ?: return
        try {

            // Wait for pending editor work, then import on the IO dispatcher
            kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { c -> scope.awaitJobs(L2.c_2.wrap(c)) }
            // The states below are written only after the import returns, so a failed import
            // leaves them unchanged.
            val resp: JSONObject = withContext(Dispatchers.IO) {
                importNote(context, path, scope, items)
            }
            responseState.value = resp
            outlineState.value = G2.o_2.w1(G2.p_2.A0(NotebookSyncCodec.parseAccountPages(resp))) as List<Any>

            // Pick a default title when none is set
            if (c3.g_2.E0(titleState.value)) {
                val route = repository.findRoute(path)
                // The title falls back in order: the repository route's title, then the display
                // name of the browse entry whose documentUri equals the path, then the fixed
                // label.
                titleState.value = route?.title?.takeIf { !c3.g_2.E0(it) }
                    ?: items.firstOrNull { it.documentUri == path }
                        ?.displayName?.let { c3.g_2.T0(it, '.', it) }
                    ?: "课堂笔记"
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the caller's coroutine is not reported as a load error.
            throw e
        } catch (exception: Exception) {
            errorState.value = exception.friendlyErrorMessage("操作暂未完成，请稍后重试。")
        }
    }
}
