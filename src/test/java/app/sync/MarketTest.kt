/*
 * The same market flow is exercised without the UI, calling the suspend actions directly. The test
 * registers and signs in through an AccountRepository, and it builds a token-carrying
 * DeviceSession from the stored account. It then loads the lists, downloads the listed plugin, and
 * installs the plugin and the skill. Each step passes MutableState holders that the next step
 * reads, so the calls depend on this order.
 */
package app.sync

import app.lesson.MarketPluginEntry
import app.lesson.PluginStore
import app.lesson.StyleSkillStore
import app.lesson.TeachingPlugin
import app.lesson.TeachingStyleSkill
import app.editor2.NoteEditor
import app.ui3.PluginTaskCoroutine
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.Standins

/** H7: the market lists the stand-in's plugins and skills; a plugin is downloaded and checked, then both are installed. */
@RunWith(RobolectricTestRunner::class)
class MarketTest {
    /**
     * The unchecked cast to MutableState is what the suppression covers; the holders are written
     * by the market actions and read by the asserts.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> state(value: T) = W.p_2.y(value) as androidx.compose.runtime.MutableState<T>

    /**
     * Runs a PluginTaskCoroutine to completion by casting it to a suspend CoroutineScope lambda
     * and invoking it inside runBlocking.
     */
    @Suppress("UNCHECKED_CAST")
    private fun run(task: PluginTaskCoroutine) = runBlocking { (task as suspend CoroutineScope.() -> Any?)(this) }

    @Test
    fun browseDownloadAndInstallAPluginAndASkill() {
        val context = RuntimeEnvironment.getApplication()
        Standins.startAll(context).use { standins ->
            val server = standins.account
            val plugin = JSONObject().put("format", "paperlab-plugin").put("schemaVersion", 1).put("id", "teacher.lens-demo")
                .put("name", "Lens").put("version", "1.0.0").put("author", "ann").put("description", "Rays through a lens")
                .put("category", "物理").put("license", "MIT")
                .put("html", "<main id=\"lesson-root\"><button>Go</button></main><script>go()</script>")
            val skill = JSONObject().put("format", "paperlab-style-skill").put("schemaVersion", 1).put("id", "style.calm")
                .put("name", "Calm").put("version", "1.0.0").put("author", "ann").put("description", "Plain pages")
                .put("instruction", "Keep it plain.")
            server.offer("plugins", plugin, plugin)
            server.offer("skills", skill, skill)
            // The repository signs in with the context and a fresh NoteEditor, and afterwards
            // holds the session used below.
            val repository = AccountRepository(context, NoteEditor(context))
            val email = "cy@example.org"
            runBlocking {
                // Registration needs a challenge first. A token-less session requests one for the
                // email and a random device id, and the login then presents its id with the issued
                // code.
                val challenge = DeviceSession.fetchMarket(DeviceSession(server.origin, server.certPin, null), "registration-code",
                    JSONObject().put("email", email).put("deviceId", UUID.randomUUID().toString())).getString("challengeId")
                repository.login("register", server.origin, server.certPin, "cyd", "a-long-password",
                    RegistrationEmailProof(email, challenge, server.codeFor(email)))
            }
            val account = repository.session!!
            // The account's origin, pin and token make an authenticated session for the market
            // calls.
            val session = DeviceSession(account.origin, account.pin, account.token)

            val plugins = state<List<TeachingPlugin>>(emptyList())
            val skills = state<List<Any?>>(emptyList())
            val message = state<String?>(null)
            runBlocking {
                // On success the loader fills plugins and skills and leaves message null, which
                // the next assertion relies on.
                with(MarketSuspendAction(context)) { loadPlugins(session, plugins, skills, state(null), state(null), state(false), message) }
            }
            assertEquals(null, message.value)
            // single() fails unless exactly one plugin is listed.
            val listed = plugins.value.single()
            // The entry copies the listed plugin's fields and keeps the plugin itself as its last
            // argument.
            val entry = MarketPluginEntry(listed.id, listed.name, listed.version, listed.author, listed.description, listed.category,
                listed.license, listed)
            val downloaded = state<TeachingPlugin?>(null)
            val status = state("")
            // The download fills downloaded and sets the status asking for the content to be
            // checked before installing.
            runBlocking { MarketSuspendAction(session, entry, context, state(false), state(account), downloaded, status, null).invoke(this) }
            assertEquals("已下载，请核对内容后安装。", status.value)

            val installed = state<List<Any?>>(emptyList())
            // Installs the downloaded plugin; installed then holds the plugin list, read by id.
            run(PluginTaskCoroutine(null, downloaded.value, state(false), PluginStore(context), installed, null, 19))
            assertEquals(listOf("teacher.lens-demo"), installed.value.map { (it as TeachingPlugin).id })
            // Installs the single listed skill, which StyleSkillStore afterwards reads back as the
            // only saved skill.
            run(PluginTaskCoroutine(skills.value.single(), state(false), StyleSkillStore(context), null, null, null, 20))
            assertEquals(listOf("style.calm"), StyleSkillStore(context).loadSavedSkills().map { it.id })
        }
    }
}
