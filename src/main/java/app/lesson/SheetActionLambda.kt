package app.lesson

import android.content.Context
import androidx.compose.runtime.MutableState
import app.ui3.ExportPdfCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The content library's read button (kind 1: its first page for the search) and its load-more button (kind 0: the
 * page after the cursor): unless a load runs, a fresh client becomes the active one and loads the notes
 * (ExportPdfCoroutine.loadLessonNotes) from the server with the access code.
 */
@Suppress("UNCHECKED_CAST")
class SheetActionLambda(
    private val scope: CoroutineScope, private val loading: W.Z_2, private val activeClient: W.Z_2, private val error: W.Z_2,
    private val routeSettings: AiRouteSettings, private val context: Context, private val server: W.Z_2, private val token: W.Z_2,
    private val query: W.Z_2, private val cursor: W.Z_2, private val notes: W.Z_2, private val status: W.Z_2, private val kind: Int,
) : T2.a_2 {
    override fun a(): Any {
        if (loading.value as Boolean) return F2.o_2.a
        val client = NoteLibraryClient()
        activeClient.value = client
        loading.value = true
        error.value = ""
        scope.launch {
            ExportPdfCoroutine.loadLessonNotes(client, kind == 0, routeSettings, context, server as MutableState<String>,
                token as MutableState<String>, query as MutableState<String>, cursor as MutableState<String?>,
                notes as MutableState<List<AiLibraryEntry>>, status as MutableState<String>, error as MutableState<String?>,
                activeClient as MutableState<NoteLibraryClient?>, loading as MutableState<Boolean>)
        }
        return F2.o_2.a
    }
}
