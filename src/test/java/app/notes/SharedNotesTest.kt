package app.notes

import androidx.compose.runtime.mutableIntStateOf
import app.editor2.NoteEditor
import app.lesson.AiLibraryEntry
import app.lesson.NoteLibraryClient
import app.sync.AccountRepository
import app.sync.DeviceSession
import app.sync.RegistrationEmailProof
import java.util.UUID
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.Standins

/** H8, H9: shared notes on the account stand-in (browse, detail, save, like, favourite, withdraw) and their comments. */
@RunWith(RobolectricTestRunner::class)
class SharedNotesTest {
    /**
     * This typed helper makes every state the test passes in; actions that take W.Z_2 get the
     * result cast again at the call.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> state(value: T) = W.p_2.y(value) as androidx.compose.runtime.MutableState<T>

    /** A one-page account notebook with one stroke, as the publish form sends it. */
    private fun notebook(): JSONObject {
        val stroke = app.notes.model.InkStroke(com.belvalin.core.tools.Tool.PEN, tools.config.ToolConfigs.defaultFor(com.belvalin.core.tools.Tool.PEN),
            listOf(app.curve.Sample(10.0, 20.0, 0.5), app.curve.Sample(90.0, 60.0, 0.7)), 1.0, false, 1.0)
        // The exported page is 800 by 600 with a grid pattern and holds only the stroke.
        val page = app.sync.NotebookSyncCodec.exportPage(listOf<app.notes.model.CanvasItem>(stroke), 800.0, 600.0, 0, null,
            com.belvalin.core.model.PagePattern.GRID, 0.0, 0.0)
        return app.sync.NotebookSyncCodec.buildAccountNotebook(listOf(page), "ink".toByteArray(), "Optics")
    }

    @Test
    fun browseOpenMarkWithdrawAndComment() {
        val context = RuntimeEnvironment.getApplication()
        Standins.startAll(context).use { standins ->
            val server = standins.account
            val editor = NoteEditor(context)
            val repository = AccountRepository(context, editor)
            fun signUp(name: String): DeviceSession = runBlocking {
                val email = "$name@example.org"
                val challenge = DeviceSession.fetchMarket(DeviceSession(server.origin, server.certPin, null), "registration-code",
                    JSONObject().put("email", email).put("deviceId", UUID.randomUUID().toString())).getString("challengeId")
                repository.login("register", server.origin, server.certPin, name, "a-long-password",
                    RegistrationEmailProof(email, challenge, server.codeFor(email)))
                repository.session!!.let { DeviceSession(it.origin, it.pin, it.token) }
            }
            val author = signUp("dora")
            // The author's session is captured right away because the reader's sign-up later
            // replaces the repository's session.
            val authorSession = repository.session!!
            val titleField = state("Optics")
            // A callback that accepts any value and returns Unit, passed wherever an action wants
            // one.
            val none = object : T2.c_2 { override fun h(value: Any?): Any? = Unit }
            runBlocking {
                PublishAction(author, "Untitled", "Lenses", notebook(), titleField as W.Z_2, W.f0_2(0), none,
                    e3.u_2.of(this) as e3.u_2, state(null) as W.Z_2, state(false) as W.Z_2, TaskProgress(), W.f0_2(0), authorSession,
                    state(false) as W.Z_2).a()
            }
            // The publish keeps the title field at Optics even though Untitled is passed as an
            // argument.
            assertEquals("Optics", titleField.value)

            val reader = signUp("eli")
            val notes = state<List<JSONObject>>(emptyList())
            val total = mutableIntStateOf(0)
            val loader = NoteListLoader(NoteLibraryClient(), AiLibraryEntry(UUID.randomUUID().toString(), "x", 1, 0, 0), context, null, null, null, null, null, null, null, null)
            runBlocking {
                // The list query uses the newest-first sort and the search text Opt; its results
                // land in notes and their count in total.
                loader.loadNotes(reader, state(false), state(""), mutableIntStateOf(0), state("new"), state("Opt"), state(""), state(""),
                    state(""), notes, total)
            }
            assertEquals(listOf("Optics"), notes.value.map { it.getString("title") })
            val id = notes.value.single().getString("id")
            val detail = state<JSONObject?>(runBlocking { reader.request("notes/$id") })
            // The list's thumbnail of its first page.
            val thumbnails = state<Map<String, android.graphics.Bitmap>>(emptyMap())
            runBlocking { PageThumbnailLoader(reader, state(listOf(detail.value!!)), thumbnails).load() }
            // Thumbnails are keyed by note id and page, so one entry for page 1 means only the
            // first page was drawn.
            assertEquals(setOf("$id:1"), thumbnails.value.keys)
            // Leaving the list cancels the thumbnail load, which then stops instead of running on.
            var finished = false
            // cancel() cancels the runBlocking scope before the load, so the load throws instead
            // of finishing; runCatching absorbs the exception and finished stays false.
            runCatching { runBlocking { cancel(); PageThumbnailLoader(reader, state(listOf(detail.value!!)), state(emptyMap())).load(); finished = true } }
            assertEquals(false, finished)
            val changes = mutableIntStateOf(0)
            val actions = NoteActions(NoteBackend(), reader, id, detail.value!!, detail, changes, null)
            // The detail's reaction buttons, as CommentPanel builds them for this reader.
            val readerSession = repository.session!!
            // Each reaction runs in its own runBlocking and reads detail.value afresh, so the
            // favourite step starts from the detail the like step updated.
            for (key in listOf("like", "favorite")) runBlocking {
                ClassifyCacheContinuation(reader, id, key, detail.value!!, detail, app.compose.ChangeSet(0), none, e3.u_2.of(this) as e3.u_2,
                    state(false), state(null), NoteBackend(), app.compose.ChangeSet(0), readerSession, state(false)).a()
            }
            assertEquals(1, detail.value!!.getInt("likes"))
            assertEquals(true, detail.value!!.getBoolean("favorited"))
            val status = state<String?>(null)
            runBlocking { actions.saveNote(NoteBackend(), reader, id, detail.value!!, repository, editor, status) }
            assertEquals("已保存到我的笔记", status.value)

            val comments = state<List<JSONObject>>(emptyList())
            val count = state(0)
            val draft = state("Clear pictures")
            val replyTo = state<JSONObject?>(null)
            // Opening the editor with the draft Clear pictures posts the reader's comment, which
            // becomes the single entry in comments.
            runBlocking {
                OpenEditorAction(detail.value!!, TaskProgress(), reader, id, draft as W.Z_2, replyTo as W.Z_2, comments as W.Z_2, count as W.Z_2,
                    status as W.Z_2, W.f0_2(0), none, e3.u_2.of(this) as e3.u_2, state(null) as W.Z_2, state(null) as W.Z_2, W.f0_2(0)).a()
            }
            // The reply targets that single comment, and it is posted with the author's session.
            replyTo.value = comments.value.single()
            draft.value = "Thanks"
            runBlocking { CommentPoster(detail.value!!, NoteBackend(), author, id, draft, replyTo, comments, count, status, changes).post() }
            // The list holds the reader's comment followed by the author's reply, and the reply
            // names the comment's author.
            assertEquals(listOf("eli", "dora"), comments.value.map { it.getString("author") })
            assertEquals("eli", comments.value[1].getString("replyTo"))
            // Deleting the first comment brings the count down to one.
            runBlocking { actions.deleteComment(reader, id, comments.value[0], comments, count, status, changes) }
            assertEquals(1, count.value)

            // Only the author withdraws, at the revision it last saw.
            val refused = runCatching { runBlocking { actions.withdrawNote(NoteBackend(), reader, id, detail.value!!, detail, changes) } }
            // The reader's withdraw attempt fails with the author-only message.
            assertEquals("只有作者可以修改这篇笔记", refused.exceptionOrNull()?.message)
            // The author's withdraw, using the same detail, sets its status to withdrawn.
            runBlocking { actions.withdrawNote(NoteBackend(), author, id, detail.value!!, detail, changes) }
            assertEquals("withdrawn", detail.value!!.getString("status"))
        }
    }
}
