package app.sync

import android.net.Uri
import app.curve.Sample
import app.notes.model.CanvasItem
import app.notes.model.InkStroke
import com.belvalin.AppDriver
import com.belvalin.core.model.PagePattern
import com.belvalin.core.tools.Tool
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.UUID
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.Standins
import tools.config.ToolConfigs

/** H2–H5 from the start: the signed-in account dialog (DeviceSyncScreen) syncs, lists and revokes devices, logs out
 *  and closes the account. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp")
class DeviceSyncScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    private val standins = Standins.startAll(context)
    private val server = standins.account

    @After
    fun stop() = standins.close()

    /** An account made on another device (a tablet), then signed in on this one through the dialog's form. */
    private fun signIn(): AppDriver {
        val other = DeviceSession(server.origin, server.certPin, null)
        val deviceId = UUID.randomUUID().toString()
        val challenge = runBlocking {
            DeviceSession.fetchMarket(other, "registration-code", JSONObject().put("email", "ann@example.org").put("deviceId", deviceId))
        }.getString("challengeId")
        runBlocking {
            other.authenticate("register", "ann", "a-long-password", deviceId, "Tablet",
                RegistrationEmailProof("ann@example.org", challenge, server.codeFor("ann@example.org")))
        }
        val app = AppDriver.launchPast("仅离线使用")
        app.clickLabel("Back")
        app.click("登录同步")
        app.type("账号名", "ann")
        app.type("账号密码", "a-long-password")
        app.click("登录并同步")
        app.waitFor("已登录设备")
        // the sign-in goes on to pick up the notes; the dialog is idle once that ends
        assertTrue(app.await { !app.activity.editor.accountRepository().syncing })
        app.idle()
        return app
    }

    /** A note file of the notes folder as the editor saves it: a zip whose manifest is the notebook with one stroke. */
    private fun note(name: String): String {
        val stroke = InkStroke(Tool.PEN, ToolConfigs.defaultFor(Tool.PEN), listOf(Sample(10.0, 20.0, 0.5), Sample(90.0, 60.0, 0.7)), 1.0, false, 1.0)
        val page = NotebookSyncCodec.exportPage(listOf<CanvasItem>(stroke), 800.0, 600.0, 0, null, PagePattern.GRID, 0.0, 0.0)
        val file = File(context.filesDir, "notes/$name.xnote").also { it.parentFile!!.mkdirs() }
        file.writeBytes(ByteArrayOutputStream().also { out ->
            ZipOutputStream(out).use { zip ->
                zip.putNextEntry(ZipEntry("manifest.json"))
                zip.write(NotebookSyncCodec.buildAccountNotebook(listOf(page), name.toByteArray(), name).toString().toByteArray())
            }
        }.toByteArray())
        return Uri.fromFile(file).toString()
    }

    @Test
    fun syncSendsTwoNotesUpAndBringsAServerEditDown() {
        val app = signIn()
        val repository = app.activity.editor.accountRepository()
        // two notes of the notes folder in the account's upload queue (nothing on the screens queues one yet)
        val first = note("Algebra")
        repository.enqueueUri(first, null)
        repository.enqueueUri(note("Geometry"), null)
        app.click("立即同步")
        app.waitFor("已同步")
        assertEquals(listOf(1, 1), repository.requestQueue.loadNotes().map { it.revision })
        server.renameDocument("ann", repository.findRoute(first)!!.id, "Algebra II")
        app.click("立即同步")
        app.waitFor("已同步 · 收到 1 本笔记")
        assertEquals("Algebra II", repository.findRoute(first)!!.title)
    }

    @Test
    fun theDevicesAreListedAndTheOtherOneRevoked() {
        val app = signIn()
        app.waitFor("Tablet")
        assertTrue(app.host().texts().contains("本机"))
        app.clickAfter("Tablet", "移除")
        assertTrue(app.await { !app.host().texts().contains("Tablet") })
        assertEquals(1, runBlocking { app.activity.editor.accountRepository().fetchDevices() }.size)
    }

    @Test
    fun logOutReturnsToTheSignInForm() {
        val app = signIn()
        app.click("退出本机账号")
        app.waitFor("登录并同步")
        assertNull(app.activity.editor.accountRepository().session)
        assertTrue(app.host().texts().contains("登录同步"))
        // the form signs in again, and only with a password of 12 characters or more
        app.type("账号密码", "short-pass1")
        assertFalse(app.host().clickText("登录并同步"))
        app.type("short-pass1", "a-long-password")
        app.click("登录并同步")
        app.waitFor("已登录设备")
    }

    @Test
    fun closureNeedsTheConfirmationPhraseAndTheAccountPassword() {
        val app = signIn()
        app.click("隐私与账号数据")
        app.waitFor("永久注销账号")
        app.type("账号密码", "a-long-password")
        app.type("输入“注销账号”确认", "注销")
        // a wrong confirmation leaves the button refusing
        assertFalse(app.host().clickText("永久注销账号"))
        app.type("注销", "注销账号")
        app.type("a-long-password", "wrong-password!")
        app.click("永久注销账号")
        app.waitFor("密码不正确，账号未注销")
        app.type("wrong-password!", "a-long-password")
        app.click("永久注销账号")
        app.waitFor("账号已注销")
    }
}
