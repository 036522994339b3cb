/*
 * Runs market, registration and note-list actions as suspend jobs that write their progress and
 * results into Compose state holders. Each secondary constructor stores one closure in job, and
 * invoke runs that closure with the launching scope as receiver. Only those three actions go
 * through invoke; the other methods must be called directly. The methods share no state apart from
 * context and emptyText, and the registration constructor passes a null context.
 */
package app.sync

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.R
import app.editor2.NoteEditor as EditorDocument
import app.ui3.SyncTask
import app.flow.BackgroundTask
import app.lesson.MarketPluginEntry
import app.lesson.TeachingPlugin as PluginPackage
import app.lesson.PluginStore
import app.lesson.StyleSkillStore
import app.lesson.TeachingPlugin
import app.plugin.parsePluginManifest
import app.lesson.PluginParser
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import app.ui4.j0_2
import app.ui4.l0_2
import app.ui4.m0_2
import org.json.JSONObject
import kotlin.coroutines.Continuation

/**
 * Implements a suspend function type, so an instance can be launched as a coroutine block with the
 * scope passed in.
 */
internal class MarketSuspendAction(
    private val context: Context?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Fallback text when a caught exception has no message.
     */
    private val emptyText = ""
    /** The job that the constructor the caller used picks, run when the action is launched. */
    private var job: suspend CoroutineScope.() -> Unit = {}

    /**
     * Runs whichever job the constructor chose; an instance built only through the primary
     * constructor does nothing.
     */
    override suspend fun invoke(scope: CoroutineScope) = scope.job()

    /** The market's download button: fetches entry's package for the signed-in account. */
    constructor(
        session: DeviceSession, entry: MarketPluginEntry, context: Context, loadingState: MutableState<Boolean>,
        accountState: MutableState<AccountSession?>, resultState: MutableState<PluginPackage?>,
        statusState: MutableState<String>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(context) {
        job = { downloadPlugin(session, entry, loadingState, accountState, resultState, statusState) }
    }

    /** The registration form's send-code button. */
    constructor(
        baseUrl: String, appKey: String?, accountStore: AccountStore, emailState: MutableState<String>,
        challengeState: MutableState<String>, codeState: MutableState<String>, cooldown: MutableLongState,
        statusState: MutableState<String>, loadingState: MutableState<Boolean>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(null) {
        // This path passes a null context, which is fine because submitRegistration never reads
        // context.
        job = { submitRegistration(baseUrl, appKey, accountStore, emailState, challengeState, codeState, cooldown, statusState, loadingState) }
    }

    /** Dropping the dragged notes on a folder of the note list. */
    constructor(
        selection: MutableList<*>, context: Context, items: List<*>, document: EditorDocument, title: String,
        folder: String, format: String, refreshCounter: MutableIntState, errorState: MutableState<String?>,
    ) : this(context) {
        job = { saveSelection(selection, items, document, title, folder, format, refreshCounter, errorState) }
    }

    suspend fun submitRegistration(
        baseUrl: String,
        appKey: String?,
        accountStore: AccountStore,
        emailState: MutableState<String>,
        challengeState: MutableState<String>,
        codeState: MutableState<String>,
        cooldown: MutableLongState,
        statusState: MutableState<String>,
        loadingState: MutableState<Boolean>,
    ) {
        try {
            val api = DeviceSession(baseUrl, appKey, null)
            val response = DeviceSession.fetchMarket(
                api,
                "registration-code",
                JSONObject().put("email", emailState.value.trim()).put("deviceId", accountStore.deviceId())
            )
            // Keep the challenge id, because a later verify step has to pair it with the code the
            // user types.
            challengeState.value = response.getString("challengeId")
            // Clears any code typed for an earlier challenge so it is not sent with the new id.
            codeState.value = ""
            // Earliest time at which another code may be requested.
            cooldown.longValue =
                System.currentTimeMillis() + response.getInt("retryAfter") * 1000L
            statusState.value = "验证码已发送，10 分钟内有效。请同时检查垃圾邮件。"
        } catch (error: Exception) {
            // Any failure, including a missing JSON key, becomes a user-facing message with the
            // given fallback text.
            statusState.value = error.friendlyErrorMessage("操作暂未完成，请稍后重试。")
        } finally {
            // This method only clears loading, so the caller has to set it before launching.
            loadingState.value = false
        }
    }

    // Runs the block while holding the mutex, after cancelling any lower-priority mutator.
    suspend fun <T, R> CoroutineScope.mutateWith(
        priority: j0_2,
        mutatorMutex: m0_2,
        block: suspend T.() -> R,
        receiver: T,
    ): R {
        // Requires a Job in the coroutine context; without one the !! throws before the mutex is
        // touched.
        val mutator = l0_2(priority, coroutineContext[Job]!!)
        m0_2.a(mutatorMutex, mutator)
        return mutatorMutex.b.withLock {
            try {
                // The block's result is returned through withLock as the result of mutateWith.
                receiver.block()
            } finally {
                mutatorMutex.a.compareAndSet(mutator, null)
            }
        }
    }

    suspend fun saveSelection(
        selection: MutableList<*>,
        items: List<*>,
        document: EditorDocument,
        title: String,
        folder: String,
        format: String,
        refreshCounter: MutableIntState,
        errorState: MutableState<String?>,
    ) {
        // The save runs on the IO dispatcher, and its result is treated as the success flag.
        val saved: Boolean = withContext(Dispatchers.IO) {
            // the entries move into the drop target (format, its document URI); folder is the folder that holds it
            SyncTask(items, document, title, EditorDocument.getDocumentIdOf(format), format, null).invokeSuspend(Unit) as Boolean
        }
        // The selection is cleared and the counter is bumped whether or not the save succeeded, so
        // the list reloads in both cases.
        selection.clear()
        refreshCounter.intValue = refreshCounter.intValue + 1
        if (!saved) {
            // Needs a non-null context, which the drop constructor always supplies.
            errorState.value = context!!.getString(R.string.plugin_save_failed)
        }
    }

    suspend fun CoroutineScope.loadPlugins(
        session: DeviceSession?,
        pluginsOut: MutableState<List<TeachingPlugin>>,
        skillsOut: MutableState<List<Any?>>,
        selectedEntry: MutableState<MarketPluginEntry?>,
        downloadedPackage: MutableState<PluginPackage?>,
        loadingState: MutableState<Boolean>,
        messageState: MutableState<String?>,
    ) {
        // Clears old results first, so a null session leaves empty lists and never touches
        // loadingState.
        pluginsOut.value = emptyList()
        skillsOut.value = emptyList()
        selectedEntry.value = null
        downloadedPackage.value = null
        val sessionAfterSkills = session ?: return
        loadingState.value = true
        try {
            val pluginsArray = sessionAfterSkills.request("plugins", null).getJSONArray("plugins")
            // More than 1000 entries throws IllegalArgumentException, which lands in the generic
            // catch and shows the message.
            require(pluginsArray.length() <= 1000)
            val list = ArrayList<TeachingPlugin>()
            for (i in 0 until pluginsArray.length()) { // Loop from 0 to pluginsArray.length()-1 ascending
                val obj = pluginsArray.getJSONObject(i)
                list.add(obj.parsePluginManifest())
            }
            val skillsArray = sessionAfterSkills.request("skills", null).getJSONArray("skills")
            require(skillsArray.length() <= 1000)
            val list2 = ArrayList<Any?>()
            for (j in 0 until skillsArray.length()) { // Loop from 0 to skillsArray.length()-1 ascending
                val obj2 = skillsArray.getJSONObject(j)
                // Each skill object is turned back into its JSON text because parseStyleSkill
                // takes a string.
                val rawJson = obj2.toString()
                val parsed = PluginParser.parseStyleSkill(rawJson)
                list2.add(parsed)
            }
            // Nothing is published if the scope was cancelled during the two requests. On the JVM
            // the resulting exception is the java.util.concurrent type caught below.
            ensureActive()
            pluginsOut.value = list
            skillsOut.value = list2
        } catch (error: CancellationException) {
            // Rethrown so that cancellation is not reported as a catalogue failure by the
            // Exception branch.
            throw error
        } catch (error: Exception) {
            // At most 120 characters of the error are appended after the fixed notice.
            messageState.value = "在线目录未读取，已安装资源仍可用。" + (error.message?.take(120) ?: emptyText)
        } finally {
            loadingState.value = false
        }
    }

    suspend fun loadInstalled(
        pluginStore: PluginStore,
        skillStore: StyleSkillStore,
        installedPlugins: MutableState<List<Any?>>,
        failedPlugins: MutableState<List<Any?>>,
        installedSkills: MutableState<List<Any?>>,
        failedSkills: MutableState<List<Any?>>,
        loadedState: MutableState<Boolean>,
        errorState: MutableState<String?>,
    ) {
        try {
            // The two stores are read one after the other, and each returns a pair of loaded and
            // failed entries.
            val plugins = withContext(Dispatchers.IO) { pluginStore.loadInstalled() }
            val skills = withContext(Dispatchers.IO) { skillStore.loadInstalled() }
            // No state is assigned unless both reads succeed, so a failure leaves the lists and
            // loadedState as they were.
            installedPlugins.value = plugins.first
            failedPlugins.value = plugins.second
            installedSkills.value = skills.first
            failedSkills.value = skills.second
            loadedState.value = true
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            // Unlike the network loaders, this has no finally and sets no loading flag.
            errorState.value = "无法读取插件，请检查设备存储后重新打开"
        }
    }

    suspend fun CoroutineScope.downloadPlugin(
        session: DeviceSession,
        entry: MarketPluginEntry,
        loadingState: MutableState<Boolean>,
        accountState: MutableState<AccountSession?>,
        resultState: MutableState<PluginPackage?>,
        statusState: MutableState<String>,
    ) {
        loadingState.value = true
        try {
            val encodedId = entry.id
            // The entry id is placed into the path as it is.
            val downloaded = session.request("plugins/" + encodedId + "/download", null)
            // Stops before the account check if the user left the screen while the download was
            // running.
            ensureActive()
            // Reads the stored session again instead of trusting accountState, so a sign-out or
            // switch during the download is caught.
            val account = AccountStore(context!!).currentSession()
            // Only accept the download if the signed-in account has not changed meanwhile.
            if (account != null && account.isActive() &&
                account.accountId() == accountState.value?.accountId() &&
                account.token == accountState.value?.token
            ) {
                // Building the package from the download runs on IO, and its result is what the
                // user reviews before installing.
                resultState.value = withContext(Dispatchers.IO) {
                    BackgroundTask(
                        entry,
                        downloaded,
                        null, 14,
                    ).invokeSuspend(Unit) as PluginPackage
                }
                statusState.value = "已下载，请核对内容后安装。"
                // This return skips the throw below, and the finally block still clears loading.
                return
            }
            // A mismatch is routed through the generic catch, so its text becomes the status.
            throw IllegalArgumentException("账号已切换，请重新打开市场")
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            // The status shows at most 180 characters, or emptyText when the exception has no
            // message.
            statusState.value = error.message?.take(180) ?: emptyText
        } finally {
            loadingState.value = false
        }
    }
}
