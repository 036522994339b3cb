/*
 * Runs the note screen's background actions: refreshing server capabilities, running a page
 * session, importing PDF pages or clipboard content, uninstalling a style skill, reading a plugin
 * package and saving a lesson document. Each action hands its blocking work to Dispatchers.IO
 * through a coroutine object and then writes the outcome into Compose MutableState holders that
 * the screen reads. ActionCoroutine exposes four of these actions as a suspend (CoroutineScope) ->
 * Unit that a screen can launch. Successful edits bump ChangeSet.count. Busy flags are raised
 * before the work starts and lowered in finally blocks.
 */
package app.notes

import android.content.Context
import android.net.Uri
import app.compose.ChangeSet
import androidx.compose.runtime.MutableState
import app.editor2.ClipItem
import app.editor2.FileKind
import app.editor2.NoteEditor
import app.editor2.PageSession
import app.notes.NotebookShareKt.setBoolState3
import app.flow.BackgroundTask
import app.lesson.LoadActionCoroutine
import app.lesson.PluginStore
import app.lesson.StyleSkillStore
import app.lesson.TeachingPlugin
import app.lesson.TeachingStyleSkill
import app.lesson.AiReplyParserKt.setBoolValue as setHighlight
import app.lesson.AiReplyParserKt.setBoolValue as setSaving
import app.plugin.PluginManager
import app.state.DocumentList
import app.sync.DeviceSession
import app.sync.ErrorCodeException
import app.sync.friendlyErrorMessage
import app.ui.compose.ImportCoroutine
import app.ui.compose.StorageCoroutine
import app.ui3.PluginFileReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

/**
 * Maps the server's capabilities reply onto five feature flags. Any failure other than a 404 goes
 * to error, and the flags keep their previous values.
 */
private suspend fun refreshCapabilities(
    client: DeviceSession?,
    publicNotebooks: MutableState<Boolean>,
    contributions: MutableState<Boolean>,
    certifications: MutableState<Boolean>,
    publicUrls: MutableState<Boolean>,
    quotedComments: MutableState<Boolean>,
    catalog: MutableState<Boolean>,
    error: MutableState<String?>
) {
// With no session, no request is made and no state changes.
val session = client ?: return
try {
    // A reply that is not a JSONObject throws ClassCastException, which the generic catch below
    // turns into an error message.
    val capabilities = session.request("capabilities", null) as JSONObject
    // Missing capability flags default to enabled unless the server reports sync version 2.
    val legacy = capabilities.optInt("syncVersion") != 2
    // The fallback order is the specific key, then "contributions", then legacy. For example, with
    // syncVersion 2 and only contributions:true, the first three flags become true while
    // publicUrls and quotedComments become false.
    publicNotebooks.value = capabilities.optBoolean("publications", capabilities.optBoolean("contributions", legacy))
    contributions.value = capabilities.optBoolean("reactions", capabilities.optBoolean("contributions", legacy))
    certifications.value = capabilities.optBoolean("reports", capabilities.optBoolean("contributions", legacy))
    publicUrls.value = capabilities.optBoolean("publicWeb", legacy)
    quotedComments.value = capabilities.optBoolean("comments", legacy)
    // The catalog is switched off whenever publications end up disabled.
    if (!publicNotebooks.value) {
        setBoolState3(catalog, false)
    }
} catch (e: CancellationException) {
    // Cancellation is rethrown so it propagates rather than becoming a user-facing error.
    throw e
} catch (e: Exception) {
    // Without a capabilities endpoint every feature is treated as available.
    if (e is ErrorCodeException && e.code == 404) {
        publicNotebooks.value = true
        contributions.value = true
        certifications.value = true
        publicUrls.value = true
        quotedComments.value = true
    } else {
        // Only error is set here, so the flags keep whatever they held before.
        error.value = friendlyErrorMessage(e, "操作暂未完成，请稍后重试。")
    }
}
}

private suspend fun runPageSession(
    next: (FileKind) -> Unit,
    editor: NoteEditor,
    book: String,
    noteId: String,
    page: String,
    context: Context,
    applied: ChangeSet,
    error: MutableState<String?>
) {
// The IO work's result is cast to Boolean, and a non-Boolean result throws.
val success = withContext(Dispatchers.IO, PageSession(editor, book, noteId, page, null, 0) as suspend CoroutineScope.() -> Any?) as Boolean
if (success) {
    // next is called with FileKind.NONE before the change counter is bumped. On failure, neither
    // next nor the counter is touched.
    next(FileKind.NONE)
    applied.count = applied.count + 1
} else {
    error.value = context.getString(R.string.toast_run_fail)
}
}

private suspend fun importPagesAndClear(
    selectedPages: DocumentList<*>,
    pdfImportPages: List<Int>,
    context: Context,
    editor: NoteEditor,
    book: String,
    noteId: String,
    applied: ChangeSet,
    error: MutableState<String?>
) {
// Returns how many of the requested pages were imported.
val imported = withContext(
    Dispatchers.IO,
    ImportCoroutine(editor, book, pdfImportPages, noteId, null, 8) as suspend CoroutineScope.() -> Any?
) as Int
// The selection is cleared and the counter bumped whether or not every page imported.
selectedPages.clear()
applied.count = applied.count + 1
// If 5 pages are requested and 3 import, the partial message is shown. A full import resets error
// to null, clearing any earlier message.
error.value = if (imported < pdfImportPages.size) {
    context.getString(R.string.toast_pdf_import_partial)
} else {
    null
}
}

private suspend fun importClipboard(
    context: Context,
    source: ClipItem?,
    editor: NoteEditor,
    book: String,
    noteId: String,
    applied: ChangeSet,
    clip: MutableState<String?>,
    error: MutableState<String?>
) {
val imported = withContext(
    Dispatchers.IO,
    ImportCoroutine(source, editor, book, noteId, null, 9) as suspend CoroutineScope.() -> Any?
) as Boolean
// The counter is bumped even when the import fails, unlike in runPageSession.
applied.count = applied.count + 1
if (imported) {
    // The clip is cleared only on success, so a failed paste leaves it in place to retry.
    clip.value = null
} else {
    error.value = context.getString(R.string.toast_clip_import_fail)
}
}

/**
 * The note screen's background actions as their screens launch them: each constructor takes one
 * action's values, then its coroutine's continuation slot; invoking the instance runs that action.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class ActionCoroutine private constructor(private val action: suspend () -> Unit) : suspend (CoroutineScope) -> Unit {
    /** Pasting the clipped entries into a folder. */
    constructor(
        context: Context, source: ClipItem?, editor: NoteEditor, book: String, noteId: String, applied: W.f0_2, clip: Any?, error: Any?,
        completion: Continuation<*>?,
    ) : this({ importClipboard(context, source, editor, book, noteId, applied as ChangeSet, clip as MutableState<String?>, error as MutableState<String?>) })

    /** Running a page session on a new item's page and opening it (ExportLauncher, batch mode). */
    constructor(
        next: Any?, context: Context, editor: NoteEditor, book: String, noteId: String, page: String, applied: Any?, error: Any?,
        completion: Continuation<*>?, kind: Int,
    ) : this({
        // The casts run when the action is invoked, not at construction, so a wrongly typed
        // argument fails only at launch.
        runPageSession(next as (FileKind) -> Unit, editor, book, noteId, page, context, applied as ChangeSet,
            error as MutableState<String?>)
    })

    /** Uninstalling a teaching style skill (ClassifyCacheContinuation step 5). */
    constructor(
        activeSkillId: String, skill: TeachingStyleSkill, onSkillsChange: Any?, busy: Any?, store: StyleSkillStore, message: Any?,
        skills: Any?, activeSkills: Any?, completion: Continuation<*>?,
    ) : this({
        // The argument order differs from the constructor's: store moves ahead of skill, and the
        // callback follows skills.
        uninstallStyleSkill(activeSkillId, store, skill, busy as MutableState<Boolean>, message as MutableState<String?>,
            skills as MutableState<List<TeachingStyleSkill>>, onSkillsChange as (List<TeachingStyleSkill>) -> Unit,
            activeSkills as MutableState<List<TeachingStyleSkill>>)
    })

    /**
     * Reading a plugin package the file picker gave (CanvasDrawLambda's default kind): the busy flag, the message, the
     * teaching plugin read and its label.
     */
    constructor(
        pluginManager: PluginManager?, busy: Any?, context: Context, uri: Uri, message: Any?, store: PluginStore, plugin: Any?,
        label: Any?, completion: Continuation<*>?,
    ) : this({
        // message, plugin and label land in installPluginFromUri's clip, tone and plugin
        // parameters, and busy lands in selected.
        installPluginFromUri(pluginManager, context, uri, message as MutableState<String?>, store,
            plugin as MutableState<TeachingPlugin?>, label as MutableState<String?>, busy as MutableState<Boolean>)
    })

    /**
     * The scope argument is ignored, and the action runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = action()
}

/**
 * setHighlight and setSaving are both aliases of the same imported setBoolValue.
 */
private suspend fun uninstallStyleSkill(
    activeSkillId: String,
    teachingEngine: StyleSkillStore,
    skillToUninstall: TeachingStyleSkill,
    busy: MutableState<Boolean>,
    message: MutableState<String?>,
    skills: MutableState<List<TeachingStyleSkill>>,
    onSkillsChange: (List<TeachingStyleSkill>) -> Unit,
    activeSkills: MutableState<List<TeachingStyleSkill>>
) {
// The id is read up front and used both for filtering and for the active-skill check.
val id = skillToUninstall.id
setHighlight(busy, true)
try {
    // The result is discarded, and a thrown failure skips the list update, leaving skills
    // unchanged.
    withContext(Dispatchers.IO, LoadActionCoroutine(teachingEngine, skillToUninstall, null, 0) as suspend CoroutineScope.() -> Any?)
    // Every entry with a matching id is removed, not just the first.
    skills.value = skills.value.filterNot { it.id == id }
    if (activeSkillId == id) {
        // Uninstalling the active skill hands a copy of activeSkills to the callback and sets no
        // message.
        onSkillsChange(activeSkills.value.toList())
    } else {
        message.value = "已卸载风格技能。"
    }
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    // Error text is cut to 180 characters, with a fixed fallback when the exception has no
    // message.
    message.value = e.message?.take(180) ?: "卸载失败"
} finally {
    // Runs on success, failure and cancellation alike, so the busy flag is not left raised.
    setHighlight(busy, false)
}
}

/**
 * clip receives the status text, tone the parsed plugin, plugin its label and selected the busy
 * flag.
 */
private suspend fun installPluginFromUri(
    pluginManager: PluginManager?,
    context: Context,
    uri: Uri,
    clip: MutableState<String?>,
    engine: PluginStore,
    tone: MutableState<TeachingPlugin?>,
    plugin: MutableState<String?>,
    selected: MutableState<Boolean>
) {
setHighlight(selected, true)
try {
    val text = withContext(Dispatchers.IO, PluginFileReader(context, uri, null, 2) as suspend CoroutineScope.() -> Any?) as String
    // Non-JSON text makes JSONObject throw, which is reported through clip. A null manager skips
    // the format check and takes the teaching-plugin path.
    val extension = pluginManager != null && JSONObject(text).optString("format") == "paperlab-extension"
    if (extension) {
        // pluginManager is smart-cast to non-null by the check on the line above.
        pluginManager.installPlugin(text)
        clip.value = "已安装功能扩展，请在顶部插件栏授权并启用。"
    } else {
        val parsed = withContext(Dispatchers.IO, BackgroundTask(text, engine, null, 13) as suspend CoroutineScope.() -> Any?) as TeachingPlugin
        tone.value = parsed
        // The label depends only on the parsed id's prefix.
        plugin.value = if (parsed.id.startsWith("paperlab.")) "发现" else "已安装"
        clip.value = "已读取插件包。核对信息后点击安装；作者信息由开发者自填。"
    }
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    clip.value = e.message?.take(180) ?: "无法读取插件包"
} finally {
    setHighlight(selected, false)
}
}

private suspend fun saveLessonDocument(
    draftItems: List<*>,
    busy: MutableState<Boolean>,
    busy2: MutableState<Boolean>,
    message: MutableState<String?>,
    context: Context,
    uri: Uri,
    bytes: ByteArray
) {
// Two busy flags are raised: the first through setSaving, the second assigned directly.
setSaving(busy, true)
busy2.value = true
try {
    // NonCancellable lets the write finish even if the launching scope is cancelled mid-save.
    withContext(NonCancellable + Dispatchers.IO, StorageCoroutine(context, uri, bytes, null, 22) as suspend CoroutineScope.() -> Any?)
    // draftItems is read only for its size in this message.
    message.value = "课件已保存，包含 ${draftItems.size} 个教具和完整交互源码。"
} catch (e: Exception) {
    // Before reporting, a second non-cancellable StorageCoroutine runs with the uri but no bytes.
    withContext(NonCancellable + Dispatchers.IO, StorageCoroutine(context, uri, null, 23) as suspend CoroutineScope.() -> Any?)
    message.value = e.message?.take(160) ?: "PPT 保存失败，请重新选择位置"
} finally {
    // Both flags drop together whatever the outcome.
    setSaving(busy, false)
    busy2.value = false
}
}
