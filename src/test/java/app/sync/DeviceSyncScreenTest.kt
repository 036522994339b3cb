package app.sync

import com.belvalin.AppDriver
import java.io.File
import java.util.UUID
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
    private fun signIn(app: AppDriver = AppDriver.launchPast("仅离线使用")): AppDriver {
        val other = DeviceSession(server.origin, server.certPin, null)
        val deviceId = UUID.randomUUID().toString()
        val challenge = runBlocking {
            DeviceSession.fetchMarket(other, "registration-code", JSONObject().put("email", "ann@example.org").put("deviceId", deviceId))
        }.getString("challengeId")
        runBlocking {
            other.authenticate("register", "ann", "a-long-password", deviceId, "Tablet",
                RegistrationEmailProof("ann@example.org", challenge, server.codeFor("ann@example.org")))
        }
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

    @Test
    fun syncSendsTheLibrarysNotesUpAndBringsAServerEditDown() {
        // two notes made in the library's notes folder, as a user makes them
        File(context.filesDir, "notes").mkdirs()
        val app = AppDriver.launchPast("仅离线使用")
        for (name in listOf("Algebra", "Geometry")) {
            app.clickLabel("Back")
            app.clickLabel("C")
            if (name == "Algebra") app.clickLabel("Add")
            app.clickLabel("NoteAdd")
            app.type("未命名_1", name)
            app.click("创建并打开")
            assertTrue(app.await { app.host().dumpTree().contains("(Pen)") })
        }
        // signing in links the folder's notes to the account and sends them
        signIn(app)
        val repository = app.activity.editor.accountRepository()
        assertEquals(listOf("Algebra 1", "Geometry 1"), repository.requestQueue.loadNotes().map { "${it.title} ${it.revision}" }.sorted())
        val first = repository.requestQueue.loadNotes().first { it.title == "Algebra" }.uri
        server.renameDocument("ann", repository.findRoute(first)!!.id, "Algebra II")
        app.click("立即同步")
        app.waitFor("已同步 · 收到 1 本笔记")
        assertEquals("Algebra II", repository.findRoute(first)!!.title)
        // the note written from the account is not sent back
        app.click("立即同步")
        app.waitFor("已同步")
        assertEquals(2, repository.findRoute(first)!!.revision)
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
