/*
 * Runs one of fourteen background jobs for the note, plugin, account and update screens, as a
 * single suspend function object. Each constructor packs its arguments into the seven untyped
 * value fields and fixes caseIndex. invoke then dispatches on caseIndex to a private method that
 * casts those fields back to the types it expects. Most jobs move blocking work onto
 * Dispatchers.IO and report back by writing Compose state holders, usually clearing a busy flag in
 * a finally block. A constructor must be paired with the caseIndex its field layout was packed
 * for; a mismatch only shows up as a ClassCastException when the job runs.
 */
package app.notes.operation

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import app.R
import app.consent.AiNetworkChoiceStore
import app.lesson.AiLibraryPages
import app.ui3.LessonExporter
import app.editor.readUriText
import app.lesson.AiRouteSettings as AccountState
import app.lesson.AccountTier
import app.lesson.FreeAiUsage
import app.editor2.ActionHelper2 as ImportSource
import app.lesson.AiLibraryPages as IncomingNote
import app.editor2.NoteEditor
import app.editor2.BrowseEntry as NoteSource
import app.lesson.LessonWebViewStarter as PageEvents
import app.lesson.TeachingPlugin as PluginPreview
import app.editor2.buildNoteArchive
import app.editor2.TrashCoroutine
import app.editor2.DrawerKt.displayTitle
import app.editor2.loadTimeline
import app.lesson.FreeModelGate
import app.lesson.receiveNote
import app.lesson.SavedTeachingLibrary
import app.ui3.HistoryLoader
import F2.Pair
import app.lesson.runNoteChange
import app.lesson.shareArchive
import app.plugin.PluginManifest
import app.plugin.parsePluginManifest
import app.flow.BackgroundTask
import app.settings.SwitcherLayout
import app.sync.AccountSession as ApiEndpoint
import app.sync.DeviceSession
import app.sync.AccountRepository as ExportTarget
import app.sync.friendlyErrorMessage
import app.sync.redeemVipCode as postJson
import app.compose.SwitchTask
import app.update.DownloadState
import app.update.UpdateInfo
import app.update.UpdateManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.security.MessageDigest
import kotlin.coroutines.cancellation.CancellationException

// Background jobs launched from the note screens; caseIndex selects which job runs,
// and the value fields hold the states and helpers that job works on.
@Suppress("UNCHECKED_CAST")
class NoteOperation private constructor(
    private val caseIndex: Int,
    private val valueE: Any?,
    private val valueF: Any?,
    private val valueG: Any?,
    private val valueH: Any?,
    private val valueI: Any?,
    private val valueK: Any?,
    private val valueL: Any?,
) : suspend (Any?) -> Unit {

    /**
     * Fixes caseIndex 4 for loadPageContent. When session is null, that job only clears the page
     * state and returns.
     */
    constructor(
        session: DeviceSession?,
        context: Context,
        page: MutableState<*>,
        note: MutableState<*>,
        pageIndex: MutableIntState,
        error: MutableState<*>,
    ) : this(4, valueE = context, valueF = note, valueG = null, valueH = session, valueI = page, valueK = pageIndex, valueL = error)

    /**
     * Fixes caseIndex 1 for readPluginPackage. The job only ever sets loading to false, so the
     * caller sets it to true before launching.
     */
    constructor(
        context: Context,
        uri: Uri,
        manifest: MutableState<*>,
        message: MutableState<*>,
        preview: MutableState<*>,
        loading: MutableState<*>,
    ) : this(1, valueE = context, valueF = uri, valueG = null, valueH = manifest, valueI = message, valueK = preview, valueL = loading)

    /**
     * Fixes caseIndex 6 for showLoadResult. The launched counter goes to F and the editor to G,
     * matching the casts in that method; completion is discarded.
     */
    constructor(
        context: Context,
        editor: NoteEditor,
        rootUri: String,
        entries: List<*>,
        launched: MutableIntState,
        message: MutableState<*>,
        conflicts: MutableState<*>,
        @Suppress("UNUSED_PARAMETER") completion: Any?,
    ) : this(6, valueE = context, valueF = launched, valueG = editor, valueH = rootUri, valueI = entries, valueK = message, valueL = conflicts)

    /**
     * Takes caseIndex from the caller and leaves G and H null. It therefore suits only jobs that
     * read E, F, I, K and L, such as watchAnimationScale (case 0) and fetchTimeline (case 7).
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        @Suppress("UNUSED_PARAMETER") completion: Any?,
        caseIndex: Int,
    ) : this(caseIndex, valueE = fifth, valueF = second, valueG = null, valueH = null, valueI = first, valueK = third, valueL = fourth)

    /**
     * Fills all seven fields, in the order first→G, second→H, third→I, fourth→F, fifth→K, sixth→L,
     * seventh→E. This suits jobs that read G and H, such as installPlugin, redeemCode and
     * refreshNotes.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: MutableState<*>,
        seventh: MutableState<*>,
        @Suppress("UNUSED_PARAMETER") completion: Any?,
        caseIndex: Int,
    ) : this(caseIndex, valueE = seventh, valueF = fourth, valueG = first, valueH = second, valueI = third, valueK = fifth, valueL = sixth)

    /**
     * Fixes caseIndex 9 for prepareNoteFolder. The export target goes to F and the onReady
     * callback to I.
     */
    constructor(
        editor: NoteEditor,
        onReady: (String) -> Unit,
        context: Context,
        target: ExportTarget,
        error: MutableState<*>,
        loading: MutableState<*>,
        @Suppress("UNUSED_PARAMETER") completion: Any?,
    ) : this(9, valueE = context, valueF = target, valueG = null, valueH = editor, valueI = onReady, valueK = error, valueL = loading)

    constructor(
        editor: NoteEditor,
        loading: MutableState<*>,
        context: Context,
        items: MutableState<*>,
        pages: MutableState<*>,
        notice: MutableState<*>,
        error: MutableState<*>,
    ) : this(12, valueE = context, valueF = pages, valueG = editor, valueH = loading, valueI = items, valueK = notice, valueL = error)

    /**
     * Takes caseIndex from the caller but always puts the editor in G and the context in E. This
     * is the layout commitNoteChange reads.
     */
    constructor(
        editor: NoteEditor,
        first: Any?,
        second: Any?,
        third: Any?,
        context: Context,
        sixth: MutableState<*>,
        seventh: MutableState<*>,
        @Suppress("UNUSED_PARAMETER") completion: Any?,
        caseIndex: Int,
    ) : this(caseIndex, valueE = context, valueF = third, valueG = editor, valueH = first, valueI = second, valueK = sixth, valueL = seventh)

    /**
     * Fixes caseIndex 11 for checkFreeQuota. The loading flag is in F, the message in K and the
     * usage in L.
     */
    constructor(
        account: AccountState,
        choice: AiNetworkChoiceStore,
        loading: MutableState<*>,
        message: MutableState<*>,
        usage: MutableState<*>,
        context: Context,
    ) : this(11, valueE = context, valueF = loading, valueG = null, valueH = account, valueI = choice, valueK = message, valueL = usage)

    /**
     * Fixes caseIndex 13, the update download. Only E (info) and L (manager) are set; every other
     * field stays null.
     */
    constructor(
        manager: UpdateManager,
        info: UpdateInfo,
        @Suppress("UNUSED_PARAMETER") completion: Any?,
    ) : this(13, valueE = info, valueF = null, valueG = null, valueH = null, valueI = null, valueK = null, valueL = manager)

    /**
     * Only cases 0 and 7 use receiver, which must then be the flow collector or produceState scope
     * the job runs in. Any caseIndex outside 0–12 falls through to downloadUpdate.
     */
    override suspend fun invoke(receiver: Any?) {
        when (caseIndex) {
            0 -> {
                watchAnimationScale(receiver as FlowCollector<Float>)
            }
            1 -> {
                readPluginPackage()
            }
            2 -> {
                installPlugin()
            }
            3 -> {
                redeemCode()
            }
            4 -> {
                loadPageContent()
            }
            5 -> {
                commitNoteChange()
            }
            6 -> {
                showLoadResult()
            }
            7 -> {
                fetchTimeline(receiver as ProduceStateScope<Any?>)
            }
            8 -> {
                refreshNotes()
            }
            9 -> {
                prepareNoteFolder()
            }
            10 -> {
                saveNote()
            }
            11 -> {
                checkFreeQuota()
            }
            12 -> {
                refreshLibrary()
            }
            else -> {
                downloadUpdate()
            }
        }
    }

    // Emits the current animator duration scale each time the observer signals a settings change.
    private suspend fun watchAnimationScale(collector: FlowCollector<Float>) {
        val resolver = valueI as ContentResolver
        val observer = valueK as SettingObserver
        // notifyForDescendants is false, so only changes to that exact Uri wake the observer.
        resolver.registerContentObserver(valueF as Uri, false, observer)
        try {
            // Each element is only a wake-up signal and its value is ignored. The loop suspends
            // between signals and ends when the channel closes or the coroutine is cancelled.
            for (ignored in valueL as ReceiveChannel<*>) {
                val context = valueE as Context
                // Falls back to 1.0f when the global setting has never been written.
                collector.emit(Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f))
            }
        } finally {
            // Unregisters on every exit, including cancellation and a failed emit, so the observer
            // never outlives the flow.
            resolver.unregisterContentObserver(observer)
        }
    }

    private suspend fun readPluginPackage() {
        val context = valueE as Context
        val loading = valueL as MutableState<Boolean>
        val message = valueI as MutableState<String?>
        try {
            // The file is read on the IO dispatcher; any read failure lands in the catch below.
            val text = withContext(Dispatchers.IO) { readUriText(context, valueF as Uri) }
            // JSONObject throws on text that is not a JSON object, and the catch turns that into a
            // message. optString returns an empty string for a missing key, which sends the file
            // to the preview path.
            if (JSONObject(text).optString("format") == "paperlab-extension") {
                (valueH as MutableState<PluginManifest?>).value = parsePluginManifest(text, false)
                // The return inside try still runs the finally block, so loading is cleared on
                // this path too.
                message.value = "安装后请打开笔记顶部的插件管理，授权并启用。"
                return
            }
            val preview = valueK as MutableState<PluginPreview?>
            // The task result is cast to PluginPreview. Any other result throws
            // ClassCastException, which is shown as the message.
            preview.value = withContext(Dispatchers.IO) { BackgroundTask(text, context, null, 2).invokeSuspend(Unit) as PluginPreview }
            message.value = "请核对作者与内容。安装后可在插件市场预览，再放入笔记。"
        } catch (error: Exception) {
            // The error text is cut to 180 characters; a null message falls back to the fixed
            // text.
            message.value = error.message?.take(180) ?: "插件包无效"
        } finally {
            loading.value = false
        }
    }

    private suspend fun installPlugin() {
        val manifest = valueF as MutableState<PluginManifest?>
        val installing = valueI as MutableState<Boolean>
        // The flag goes up before either install path and comes down in finally on success or
        // failure.
        installing.value = true
        try {
            if (manifest.value != null) {
                (valueG as NoteEditor).pluginManager.installPlugin(manifest.value!!.content)
            } else {
                withContext(Dispatchers.IO) {
                    // Runs only when no manifest was parsed, handing the K state to the exporter
                    // on the IO dispatcher.
                    LessonExporter(valueE as Context, valueK as androidx.compose.runtime.MutableState<*>, null, 0).invokeSuspend(Unit)
                }
            }
            (valueH as () -> Unit)()
        } catch (error: Exception) {
            (valueL as MutableState<String?>).value = error.message?.take(180) ?: "安装失败"
        } finally {
            installing.value = false
        }
    }

    /**
     * G is a callback that receives false in finally on every exit, alongside the redeeming flag.
     */
    private suspend fun redeemCode() {
        val code = valueH as MutableState<String>
        val message = valueL as MutableState<String?>
        val redeeming = valueE as MutableState<Boolean>
        try {
            // The code is trimmed before sending, so stray spaces typed by the user never reach
            // the server.
            val result = postJson(
                valueI as () -> ApiEndpoint?,
                valueF as ApiEndpoint,
                JSONObject().put("code", code.value.trim()),
            )
            (valueK as MutableState<JSONObject?>).value = result
            // The input is cleared only after a response arrives; on failure the user keeps the
            // code to retry.
            code.value = ""
            // With alreadyRedeemed true and tier "vip", the user is told VIP is active. With
            // alreadyRedeemed true and any other tier, the user is told to use a new code. When
            // alreadyRedeemed is missing or false, optBoolean yields false and the success text is
            // shown.
            message.value = if (result.optBoolean("alreadyRedeemed")) {
                if (result.optString("tier") == "vip") {
                    "这个兑换码已兑换，当前 VIP 有效，无需重复兑换。"
                } else {
                    "这个兑换码已使用，不会重复开通；续期请使用新的兑换码。"
                }
            } else {
                "兑换成功，VIP 额度已生效。"
            }
        } catch (error: CancellationException) {
            // Cancellation is rethrown rather than shown, so a dismissed screen produces no error
            // message.
            throw error
        } catch (error: Exception) {
            message.value = friendlyErrorMessage(error, "操作暂未完成，请稍后重试。")
        } finally {
            redeeming.value = false
            (valueG as (Boolean) -> Unit)(false)
        }
    }

    private suspend fun loadPageContent() {
        val page = valueI as MutableState<Any?>
        // The old page is cleared first, so a failed or skipped load never leaves the previous
        // page on screen.
        page.value = null
        // Returns silently when the note is not a JSONObject or there is no session, leaving the
        // page null without an error.
        val note = (valueF as MutableState<*>).value as? JSONObject ?: return
        val session = valueH as? DeviceSession ?: return
        try {
            // For example, id "a1", page index 2 and revision 5 give
            // "notes/a1/pages/2?revision=5". getString throws JSONException when the id is
            // missing, and the catch below reports it.
            val path = "notes/" + note.getString("id") + "/pages/" + (valueK as MutableIntState).intValue + "?revision=" + note.getInt("revision")
            page.value = (session.request(path, null) as JSONObject).getJSONObject("page")
            // Starts the page events only after the page is stored.
            PageEvents.start(valueE as Context)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            (valueL as MutableState<String?>).value = friendlyErrorMessage(error, "操作暂未完成，请稍后重试。")
        }
    }

    private suspend fun commitNoteChange() {
        val changes = valueK as MutableIntState
        val imp = valueG as NoteEditor
        // A non-null result counts as a committed change. A null result shows an error only while
        // the import is still pending.
        if (imp.commitNote(valueH as String, valueI as String, valueF as String) != null) {
            // Bumping this counter is how observers of the state learn that a commit happened.
            changes.intValue = changes.intValue + 1
        } else if (imp.imageFlag.value != null) {
            (valueL as MutableState<String?>).value = (valueE as Context).getString(R.string.note_saved)
        }
    }

    private suspend fun showLoadResult() {
        val writesLaunched = valueF as MutableIntState
        val rootUri = valueH as String
        val imp = valueG as NoteEditor
        val context = valueE as Context
        // TrashCoroutine runs on IO and yields a Pair: entries written in first, entries needing a
        // choice in second.
        val pair = withContext(Dispatchers.IO) {
            TrashCoroutine(imp, rootUri, valueI as List<*>, null).p(Unit)
        } as Pair<*, *>
        val writeEntries = pair.first as List<*>
        val conflictEntries = pair.second as List<*>
        // Increments on every run, even when both lists are empty.
        writesLaunched.intValue = writesLaunched.intValue + 1
        if (writeEntries.isNotEmpty()) {
            // One entry gives a message naming its title. Several give the plural text; for 3
            // entries the count 3 is both the quantity selector and the format argument.
            val message = if (writeEntries.size == 1) {
                context.getString(R.string.plugin_result_saved, displayTitle((writeEntries[0] as ImportSource).entry))
            } else {
                context.resources.getQuantityString(R.plurals.plugin_results_saved, writeEntries.size, writeEntries.size)
            }
            // Pairs the open label with a SwitchTask over the written entries, for the editor to
            // offer after the message.
            imp.pendingAction.value = context.getString(R.string.note_open) to SwitchTask(imp, rootUri, writeEntries, 22)
            imp.showMessage(message)
        }
        // Conflicting entries are stored in L, with a count message in K, so the screen can ask
        // the user to choose.
        if (conflictEntries.isNotEmpty()) {
            (valueK as MutableState<String?>).value = context.resources.getQuantityString(R.plurals.plugin_results_need_choice, conflictEntries.size, conflictEntries.size)
            (valueL as MutableState<Any?>).value = conflictEntries
        }
    }

    private suspend fun fetchTimeline(scope: ProduceStateScope<Any?>) {
        // In any other layout it returns without writing, and produceState keeps its current
        // value.
        if (valueI as SwitcherLayout != SwitcherLayout.TIMELINE) return
        val routes = withContext(Dispatchers.IO) {
            loadTimeline(
                valueF as NoteEditor, valueK as String, valueL as String, valueE as MutableState<*>
            )
        }
        // Writing the scope value publishes the loaded timeline to the produceState caller.
        scope.value = routes
    }

    private suspend fun refreshNotes() {
        val refreshing = valueE as MutableState<Boolean>
        val changes = valueK as MutableIntState
        try {
            withContext(Dispatchers.IO) {
                runNoteChange(valueG as NoteSource, valueH as NoteEditor, valueI as MutableState<*>)
            }
            (valueF as MutableState<Any?>).value = null
            // On success F is cleared and the change counter bumped. On failure neither happens,
            // and the exception message (empty if null) goes to L.
            changes.intValue = changes.intValue + 1
        } catch (ex: Exception) {
            (valueL as MutableState<String>).value = ex.message.orEmpty()
        } finally {
            // Always clears refreshing, whatever the outcome.
            refreshing.value = false
        }
    }

    private suspend fun prepareNoteFolder() {
        val imp = valueH as NoteEditor
        val loading = valueL as MutableState<Boolean>
        try {
            // A null title means the folder is not ready. The throw is caught below, and its
            // message is shown in K.
            val root = imp.getTitle() ?: throw IllegalStateException("笔记目录未就绪")
            val archive = withContext(Dispatchers.IO) { buildNoteArchive(imp, root) }
            withContext(Dispatchers.IO) { shareArchive(valueE as Context, archive, valueF as ExportTarget) }
            (valueI as (String) -> Unit)(archive)
        } catch (ex: Exception) {
            (valueK as MutableState<String>).value = ex.message.orEmpty()
        } finally {
            loading.value = false
        }
    }

    private suspend fun saveNote() {
        val title = valueH as String
        val conflict = valueG as NoteEditor
        val processing = valueE as MutableState<Boolean>
        try {
            val savedId = withContext(Dispatchers.IO) {
                receiveNote(conflict, title, valueI as String, valueK as IncomingNote)
            } as String? ?: throw IllegalStateException("笔记保存失败，请检查存储权限；电脑端原笔记仍保留")
            // The home list is refreshed before the saved id is handed to the F callback.
            conflict.refreshHome()
            (valueF as (String) -> Unit)(savedId)
        } catch (ex: Exception) {
            (valueL as MutableState<String>).value = ex.message ?: "接收失败"
        } finally {
            processing.value = false
        }
    }

    private suspend fun checkFreeQuota() {
        // Only free accounts that allow network use have a free quota to show.
        if ((valueH as AccountState).getRoute() != AccountTier.FREE || !(valueI as AiNetworkChoiceStore).getChoice().allowsAi()) return
        val drawable2 = valueL as MutableState<FreeAiUsage?>
        val store = valueK as MutableState<String>
        val handler = valueF as MutableState<Boolean>
        // The flag is raised, and the old message and usage cleared, before fetching, so stale
        // values never sit beside a new load.
        handler.value = true
        store.value = ""
        drawable2.value = null
        try {
            val usage = withContext(Dispatchers.IO) {
                FreeModelGate(valueE as Context).fetchQuota()
            } as FreeAiUsage
            drawable2.value = usage
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            // An IllegalStateException message is shown as is (empty if null); other failures get
            // the generic retry text.
            store.value = if (error is IllegalStateException) error.message ?: "" else "暂时无法读取免费额度，请稍后刷新"
        } finally {
            handler.value = false
        }
    }

    private suspend fun refreshLibrary() {
        val imp = valueG as NoteEditor
        val loading = valueH as MutableState<Boolean>
        // Returns when the editor reports it is already loading, without touching the loading
        // flag.
        if (imp.getLoading()) return
        loading.value = true
        try {
            val loaded = withContext(Dispatchers.IO) { HistoryLoader(imp, valueE as Context, null, 1).p(Unit) as SavedTeachingLibrary }
            (valueI as MutableState<Any?>).value = loaded.lessons
            (valueF as MutableState<Any?>).value = loaded.origins
            val unread = loaded.failures
            // For example, 3 failures give a notice starting "3 ". When there are no failures, K
            // keeps its existing value.
            if (unread > 0) (valueK as MutableState<String?>).value = "$unread 份笔记或历史暂未读取，原内容保留，可稍后刷新。"
        } catch (error: CancellationException) {
            // On any other failure, lessons and origins keep their previous values and only the
            // fixed error text is written to L.
            throw error
        } catch (_: Exception) {
            (valueL as MutableState<String?>).value = "教具库暂未读取，原笔记保留，请点刷新重试。"
        } finally {
            loading.value = false
        }
    }

    // Downloads the update into a partial file, checks its size and SHA-256, then moves it into place.
    private suspend fun downloadUpdate() {
        val info = valueE as UpdateInfo
        val manager = valueL as UpdateManager
        val state = manager.state
        val target = manager.apkFile
        val dir = manager.downloadDir
        // The partial file is deleted in finally on every exit. After a successful rename it no
        // longer exists; on failure it removes the incomplete download.
        val file = File(dir, "download.part")
        try {
            // require throws IllegalArgumentException. Its message is the text the catch below
            // puts into the error state.
            require(info.versionCode > manager.installedVersionCode()) { "当前已是最新版本" }
            // Passes when the directory was created now or already existed.
            check(dir.mkdirs() || dir.isDirectory)
            val digest = MessageDigest.getInstance("SHA-256")
            var written = 0L
            FileOutputStream(file).use { stream ->
                manager.download("/downloads/" + info.fileName, info.size) { buffer: ByteArray, length: Int ->
                    stream.write(buffer, 0, length)
                    digest.update(buffer, 0, length)
                    written += length
                    manager.reportProgress(info, written)
                }
                // Forces the data to disk before verification and the rename.
                stream.fd.sync()
            }
            // Each byte becomes two lowercase hex digits; for example 0x0a becomes "0a". The
            // string comparison is exact, so the expected digest must be lowercase, and a size
            // mismatch fails even when the hashes match.
            require(written == info.size && digest.digest().joinToString("") { String.format("%02x", it) } == info.sha256) {
                "更新包校验失败，请重新下载"
            }
            // The package check runs only after the size and hash match.
            manager.checkPackage(file, info)
            // Removes any earlier update file. check fails when one exists and cannot be deleted.
            check(!target.exists() || target.delete())
            // The rename fails if the partial file cannot be moved onto the target path.
            if (!file.renameTo(target)) {
                throw IllegalStateException("无法保存更新包，请检查可用空间")
            }
            // The ready state carries the verified byte count.
            state.value = DownloadState("ready", info, written)
        } catch (error: Exception) {
            // Cancellation is recorded as an error state with the cancel text rather than
            // rethrown; every other failure uses its own message or the fallback.
            val message = if (error is CancellationException) {
                "下载已取消，可重新下载"
            } else {
                error.message ?: "下载未完成，请重试"
            }
            state.value = DownloadState("error", info, error = message)
        } finally {
            file.delete()
        }
    }
}
