/*
 * Runs two suspending UI tasks. exportPdf waits for any earlier export and empties a cache folder.
 * It then streams a PDF through a caller-supplied writer that shares one cancel flag, and passes
 * the result to a cleanup step on the main dispatcher. loadLessonNotes fetches or appends notes
 * from a server and saves the server address.
 */
package app.ui3

import android.content.Context
import androidx.compose.runtime.MutableState
import app.editor2.NoteEditor
import app.lesson.AiLibraryEntry
import app.lesson.AiRouteSettings
import app.lesson.LessonComposables
import app.lesson.NoteLibraryClient
import app.notes.HashUtils
import app.ui.compose.ComposeBlock
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

internal object ExportPdfCoroutine {

    // -------- PDF 导出 --------
    suspend fun exportPdf(
        busyFlag: AtomicBoolean?,
        previousJob: Job?,
        context: Context,
        share: Boolean,
        fileName: String,
        callback: (CancellableOutputStream, ComposeBlock, CancelSignal) -> Unit,
        cancelFlag: AtomicBoolean,
        source: String,
        progressState: MutableState<String?>,
        onFinished: (File) -> Unit,
        noteEditor: NoteEditor,
        statusState: MutableState<String?>,
    ) {
        // 设置标志并等待前一个任务结束
        busyFlag?.set(true)
        // busyFlag is raised before this wait, so it already reads true while an earlier export is
        // still finishing.
        previousJob?.join()
        // 清空缓存目录中旧的导出文件
        val root = File(context.cacheDir, if (share) "share" else "export").also {
            it.mkdirs()
            // Every direct entry in the folder is deleted, so only the newest export remains; a
            // null from listFiles skips the loop.
            it.listFiles()?.forEach { f -> f.delete() }
        }
        val pdfFile = File(root, HashUtils.appendSuffix(fileName, ".pdf"))
        // Any throwable from the writer, cancellation included, becomes a failed result instead of
        // propagating; use closes the stream first.
        val result = runCatching {
            pdfFile.outputStream().use { out ->
                callback(
                    CancellableOutputStream(out, CancelSignal(cancelFlag, 0)),
                    ComposeBlock(cancelFlag, source, progressState, 7),
                    CancelSignal(cancelFlag, 1),
                )
            }
        }
        val ok = result.isSuccess
        // Success means only that the writer did not throw; the file is handed on either way.
        app.coroutines.CoroutineLauncher.withContext(
            Dispatchers.Main,
            ExportCleanupJob(
                cancelFlag, pdfFile, ok, object : T2.Function1 { override fun invoke(p1: Any?): Any? = onFinished(p1 as File) },
                noteEditor, context, statusState as W.Z_2, progressState as W.Z_2, null,
            ),
        )
    }

    // -------- 加载电脑内容库中的笔记 --------
    suspend fun loadLessonNotes(
        client: NoteLibraryClient,
        loadMore: Boolean,
        routeSettings: AiRouteSettings,
        context: Context,
        serverState: MutableState<String>,
        userState: MutableState<String>,
        passwordState: MutableState<String>,
        cursorState: MutableState<String?>,
        notesState: MutableState<List<AiLibraryEntry>>,
        statusState: MutableState<String>,
        errorState: MutableState<String?>,
        activeClientState: MutableState<NoteLibraryClient?>,
        loadingState: MutableState<Boolean>,
    ) {
        try {
            val server = serverState.value
            val user = userState.value
            val pass = passwordState.value
            // A fresh load sends a null page and starts over; only loadMore resumes from the
            // stored cursor.
            val page = if (loadMore) cursorState.value else null
            val it = client.fetchNotes(server, user, pass, page)
            // 追加加载时与已有笔记合并并按 id 去重
            val entries = if (loadMore) {
                (notesState.value + it.relationships.filterIsInstance<AiLibraryEntry>()).distinctBy { e -> e.id }
            } else {
                // Relationships that are not AiLibraryEntry are dropped.
                it.relationships.filterIsInstance<AiLibraryEntry>()
            }
            // Held entries come first, so distinctBy keeps the old copy of a repeated id: held 1,2
            // plus fetched 2,3 give 1,2,3.
            notesState.value = entries
            // The cursor is always replaced by the response's after value, used by the next
            // loadMore.
            cursorState.value = it.after
            // 同步到设置并记住服务器地址
            routeSettings.serverState.value = serverState.value
            routeSettings.setServerInput(userState.value)
            context.getSharedPreferences("lesson_lan", Context.MODE_PRIVATE).edit()
                .putString("server", serverState.value).apply()
            // The message depends on the merged list, so an empty extra page still reports notes.
            statusState.value = if (notesState.value.isEmpty())
                "暂无笔记，请让电脑上的 AI 创建内容后刷新。"
            else
                "已读取电脑内容库，选择笔记查看章节。"
        } catch (e: CancellationException) {
            // 取消时静默结束
        } catch (e: Exception) {
            // Cancellation leaves errorState unchanged; a null message falls back to fixed text.
            errorState.value = e.message ?: "电脑连接失败，请检查服务与网络"
        } finally {
            // If a newer call replaced the active client, this one leaves the loading flag to that
            // newer call.
            if (activeClientState.value === client) {
                LessonComposables.setFlag(loadingState, false)
                activeClientState.value = null
            }
        }
    }
}
