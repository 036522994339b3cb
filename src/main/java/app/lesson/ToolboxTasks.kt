@file:JvmName("ToolboxTasks")

package app.lesson

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs a toolbox task (pairing, receiving, importing, sending) in the scope: busy is set while it runs, the error
 * text is cleared before and holds the failure's message after a failure.
 */
fun runToolboxTask(scope: CoroutineScope, busy: Any?, error: Any?, task: Any) {
    @Suppress("UNCHECKED_CAST")
    val busyState = busy as MutableState<Any?>
    @Suppress("UNCHECKED_CAST")
    val errorState = error as MutableState<Any?>
    @Suppress("UNCHECKED_CAST")
    val block = task as suspend (CoroutineScope) -> Any?
    busyState.value = true
    errorState.value = ""
    scope.launch {
        try {
            block(this)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorState.value = e.message ?: e.toString()
        } finally {
            busyState.value = false
        }
    }
}

/**
 * Loads the toolbox's tools: the lesson blocks of the document on show (its origin "笔记 · " and its name), then the
 * ones the saved notes and the creation history hold (HistoryLoader kind 1), each once; tools gets the list and
 * origins each one's origin by AiReplyParserKt.hashItem.
 */
class ToolboxLibraryLoad(
    private val editor: app.editor2.NoteEditor,
    private val tools: W.Z_2,
    private val origins: W.Z_2,
    private val loading: W.Z_2,
    private val error: W.Z_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loading.value = true
        try {
            val items = ArrayList<app.notes.model.LessonItem>()
            val names = LinkedHashMap<String, String>()
            for (page in editor.canvasState.document.pages) {
                for (item in (page as app.notes.model.ItemGroup).items) {
                    if (item is app.notes.model.LessonItem && names.put(AiReplyParserKt.hashItem(item), "笔记 · " + editor.documentTitle()) == null) {
                        items.add(item)
                    }
                }
            }
            @Suppress("UNCHECKED_CAST")
            val loader = app.ui3.HistoryLoader(editor, editor.context, null, 1) as suspend (CoroutineScope) -> Any?
            val saved = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { loader(this) } as SavedTeachingLibrary
            for (item in saved.lessons as List<*>) {
                val key = AiReplyParserKt.hashItem(item as app.notes.model.LessonItem)
                if (!names.containsKey(key)) {
                    items.add(item)
                    names[key] = saved.origins[key] as String? ?: "创作"
                }
            }
            tools.value = items
            origins.value = names
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = "教具库暂未读取，原笔记保留，请点刷新重试。"
        } finally {
            loading.value = false
        }
    }
}
