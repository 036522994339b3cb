/*
 * Two Robolectric tests run the lesson-side link flows end to end against the local computer and
 * account endpoints that Standins.startAll starts, and `use` closes them. The first test pairs
 * through a link. It then reuses the connection and session that pairing fills for three later
 * steps: sending a selected aid, browsing the note library with a token, and asking a question
 * through a ChatGPT binding. Each step reads MutableState holders written by an earlier call, so
 * the steps must run in order. The second test starts from the stored connection, fetches pending
 * transfers, and runs the transfer sync that saves them, acknowledges them and opens the newest.
 */
package app.sync

import app.geometry.Rect2
import app.lesson.ChatGptBindingLoader
import app.lesson.DesktopConnectCoroutine
import app.lesson.DeviceConnection
import app.lesson.DeviceConnectionStore
import app.lesson.LessonSource
import app.lesson.NoteLibraryClient
import app.lesson.sendSelectionToDesktop
import app.lesson.TransferSyncCoroutine
import app.lesson.fetchTransfers
import app.lesson.openSession
import app.compose.ChangeSet
import app.editor2.NoteEditor
import app.settings.Settings2
import android.provider.DocumentsContract
import com.belvalin.platform.AppStorageDocumentsProvider
import org.robolectric.Robolectric
import app.notes.NoteActions
import app.notes.model.LessonItem
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.Standins

/** G1–G5: pairing through the computer's link, sending aids, its content library and the question bridge. */
@RunWith(RobolectricTestRunner::class)
class ComputerLinkTest {
    /**
     * The unchecked cast to MutableState lets each step hand typed holders to the code under test,
     * which the assertions then read back.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> state(value: T) = W.p_2.y(value) as androidx.compose.runtime.MutableState<T>

    @Test
    fun pairSendBrowseAndAsk() {
        val context = RuntimeEnvironment.getApplication()
        Standins.startAll(context, false).use { standins ->
            val computer = standins.computer
            // One offered item is why the pairing step later lists exactly one transfer.
            computer.offer("Waves", JSONArray().put(JSONObject().put("title", "Waves").put("html", "<p>w</p>").put("width", 400).put("height", 300)))
            val store = DeviceConnectionStore(context)
            val connection = state<DeviceConnection?>(null)
            val session = state<LessonSource?>(null)
            val message = state("")
            val transfers = state<List<JSONObject>>(emptyList())
            // A link with a stale code is refused; the one the computer shows pairs and lists what it holds.
            val stale = state(computer.pairingLink().replace(Regex("code=[a-f0-9]+"), "code=00000000"))
            // Pairing with the stale code has to throw. runCatching catches the throw, and
            // onSuccess fails the test if the call returned normally instead.
            runCatching { runBlocking { DesktopConnectCoroutine(stale, session, store, connection, message, transfers) } }
                .onSuccess { throw AssertionError("a stale code paired") }
            // The same store and holders are passed again, so a successful pairing leaves session,
            // connection, message and transfers set for every later step.
            runBlocking { DesktopConnectCoroutine(state(computer.pairingLink()), session, store, connection, message, transfers) }
            assertEquals("电脑已连接。选择教具后点“发送到电脑”，下次无需重新配对。", message.value)
            // The connection held in state equals the one the store persisted, which is what later
            // runs read instead of pairing again.
            assertEquals(connection.value, store.read())
            assertEquals(1, transfers.value.size)

            // The aid is a 200 by 100 item at the origin, and it is the only one selected below.
            val aid = LessonItem("Lens", "<p>lens</p>", Rect2(0.0, 0.0, 200.0, 100.0), emptyList<Any>(), false, false, null)
            val payload = state<JSONObject?>(null)
            runBlocking {
                // The send needs the connection and session from pairing; the selection holds just
                // this aid, so one item goes out.
                sendSelectionToDesktop(UUID.randomUUID().toString(), listOf(aid), payload, state(setOf(aid)),
                    context.getSharedPreferences("aids", 0), connection, session, message)
            }
            assertEquals("已发送 1 个教具，电脑教具库可预览并导出 PPT。", message.value)
            // The computer's received list grows by exactly the one sent aid.
            assertEquals(1, computer.received().size)

            // The page HTML starts with the content marker comment the library pages carry.
            val pages = JSONArray().put(JSONObject().put("title", "One").put("html", "<!--paperlab:content-v1--><p>1</p>"))
            val noteId = computer.offerNote("Optics", pages)
            val token = computer.libraryToken()
            // The query "Opt" is a prefix of the single offered note's title "Optics", so one
            // relationship comes back.
            val listed = runBlocking { NoteLibraryClient().fetchNotes(computer.origin, token, "Opt", null) }
            assertEquals(1, listed.relationships.size)
            // Fetching that note's pages by the id returned from offerNote yields the one page
            // offered.
            assertEquals(1, runBlocking { NoteLibraryClient().fetchNotePages(computer.origin, token, noteId) }.pages.size)

            val binding = state<JSONObject?>(null)
            val status = state("")
            // session.value is non-null only because pairing set it. Before any binding exists,
            // the loader reports that nothing is bound yet.
            runBlocking { ChatGptBindingLoader(session.value!!, binding, status).run() }
            assertEquals("请在电脑 Chrome 扩展中绑定此平板和一条 ChatGPT 学习会话。", status.value)
            computer.bind("Physics")
            // After bind, running a fresh loader on the same holders reports the bound session's
            // name.
            runBlocking { ChatGptBindingLoader(session.value!!, binding, status).run() }
            assertEquals("发送到：Physics", status.value)
            val asked = state(false)
            val question = state<JSONObject?>(null)
            val said = state<String?>(null)
            // The action carries the session, the note title and the question text; its result
            // message lands in said.
            val ask = NoteActions(session.value!!, "Optics", "", asked, question, said, state("What is a focal length?"), null)
            // The first invoke, before delivery, leaves the question stored on the computer and
            // waiting.
            runBlocking { ask.invoke(this) }
            assertEquals("问题已保存到电脑，等待绑定的 ChatGPT 会话接收。", said.value)
            computer.deliver()
            // After deliver, invoking the same action again reports the question as asked in the
            // bound session.
            runBlocking { ask.invoke(this) }
            assertEquals("已在绑定的 ChatGPT 会话中提问。", said.value)
        }
    }

    @Test
    fun receiveAcknowledgeAndOpenTheNewest() {
        val context = RuntimeEnvironment.getApplication()
        // The documents provider is created before the settings point at its root tree URI.
        Robolectric.buildContentProvider(AppStorageDocumentsProvider::class.java).create()
        Standins.startAll(context).use { standins ->
            val items = JSONArray().put(JSONObject().put("title", "Waves").put("html", "<p>w</p>").put("width", 400).put("height", 300))
            standins.computer.offer("Waves", items)
            val editor = NoteEditor(context)
            val tree = DocumentsContract.buildTreeDocumentUri("com.belvalin.documents", "root").toString()
            // The loaded settings are saved back with the tree URI, giving received content a
            // place on the desk to be written.
            editor.saveSettings(Settings2.`copy$default`(editor.loadSettings(), null, null, null, null, 0, null, null, 0, null, null, tree,
                false, false, null, null, null, null, null, 0.0, null, null, null, null, null, 0x3ffffff and 0x400.inv()))
            // The connection comes from whatever the store holds after startAll; this test has no
            // pairing step.
            val connection = state(DeviceConnectionStore(context).read())
            val session = state<LessonSource?>(null)
            // Transfers are fetched up front through a session opened from that connection. The
            // sync then works from this list.
            val transfers = state(runBlocking { openSession(connection, session).fetchTransfers() })
            val opened = state<String?>(null)
            val status = state("")
            var shown = false
            val preferences = context.getSharedPreferences("transfers", 0)
            runBlocking {
                // The trailing lambda sets shown, which is checked after the sync returns.
                TransferSyncCoroutine(editor, preferences, false, connection, session, transfers, opened, status, ChangeSet(0)) { shown = true }
            }
            assertEquals("已接收 1 份内容，已保存到书桌，可离线交互和书写。", status.value)
            // Acknowledged: the computer holds nothing more, and the newest note is the one opened.
            assertEquals(emptyList<JSONObject>(), transfers.value)
            // The opened note is the one recorded under the "_latest" preference key during the
            // sync.
            assertEquals(preferences.getString("_latest", null), opened.value)
            assertEquals(true, shown)
        }
        // The settings are held for the whole process; the next test starts from its own.
        app.render2.RenderHelpers.sharedInstance = null
    }
}
