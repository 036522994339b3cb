/*
 * Runs AccountRepository against the local servers from Standins.startAll, which are closed after
 * each test. register asks for a registration challenge, then logs the repository in with mode
 * "register" and the code the server holds for that email. One test covers listing and revoking
 * devices, logout, a fresh login and account deletion; the other runs refreshVip and the redeem
 * NoteOperation with Compose MutableState holders and reads their values.
 */
package app.sync

import app.editor2.NoteEditor
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.Standins

/** H1, H3–H6 through the account repository against the stand-in account server: register, devices, log out, close, VIP. */
@RunWith(RobolectricTestRunner::class)
class AccountSyncTest {
    private val context = RuntimeEnvironment.getApplication()
    private val standins = Standins.startAll(context)
    private val server = standins.account
    private val repository = AccountRepository(context, NoteEditor(context))

    @After
    fun stop() = standins.close()

    private fun register(name: String, email: String) = runBlocking {
        val challenge = DeviceSession.fetchMarket(DeviceSession(server.origin, server.certPin, null), "registration-code",
            JSONObject().put("email", email).put("deviceId", UUID.randomUUID().toString())).getString("challengeId")
        repository.login("register", server.origin, server.certPin, name, "a-long-password",
            RegistrationEmailProof(email, challenge, server.codeFor(email)))
    }

    @Test
    fun devicesLogoutAndClosure() {
        register("ann", "ann@example.org")
        // A second device signs in; this one lists both and revokes the other.
        val other = runBlocking { DeviceSession(server.origin, server.certPin, null).authenticate("login", "ann", "a-long-password", UUID.randomUUID().toString(), "Tablet", null) }
        // Two devices: the one this repository registered with and the tablet signed in just
        // above.
        assertEquals(2, runBlocking { repository.fetchDevices() }.size)
        runBlocking { repository.revokeDevice(other.deviceId) }
        val devices = runBlocking { repository.fetchDevices() }
        // After the revocation only one device is left, and it is the current one.
        assertEquals(listOf(true), devices.map { it.getBoolean("current") })

        runBlocking { repository.logout() }
        assertNull(repository.session)
        runBlocking { repository.login("login", server.origin, server.certPin, "ann", "a-long-password", null) }
        // The closure needs the confirmation phrase, then the account's own password.
        assertThrows(IllegalArgumentException::class.java) { runBlocking { repository.deleteAccount("a-long-password", "注销") } }
        val refused = assertThrows(ErrorCodeException::class.java) { runBlocking { repository.deleteAccount("wrong-password!", "注销账号") } }
        assertEquals("密码不正确，账号未注销", refused.message)
        // After deletion the account is gone, so a fresh login with its old password fails.
        runBlocking { repository.deleteAccount("a-long-password", "注销账号") }
        assertThrows(ErrorCodeException::class.java) {
            runBlocking { DeviceSession(server.origin, server.certPin, null).authenticate("login", "ann", "a-long-password", "d", "x", null) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> state(value: T) = W.p_2.y(value) as androidx.compose.runtime.MutableState<T>

    @Test
    fun theVipPanelShowsAFreeAccountAndARedeemCodeIsRefused() {
        register("bea", "bea@example.org")
        val account = repository.session!!
        val result = state<JSONObject?>(null)
        val error = state("")
        // refreshVip fills result with the account's entitlement JSON, which for a new account
        // reports the free tier with 100 as its daily limit.
        runBlocking { refreshVip(W.f0_2(0), state(false), { repository.session }, account, result, error) }
        assertEquals("free", result.value!!.getString("tier"))
        assertEquals(100, result.value!!.getInt("dailyLimit"))
        val code = state("VIP-2026-GIFT")
        val message = state<String?>(null)
        runBlocking {
            app.notes.operation.NoteOperation({ _: Boolean -> }, code, { repository.session }, account, result, message, state(true), null, 3).invoke(null)
        }
        // The refused code stays in its field while the refusal is shown in message.
        assertEquals("兑换码无效或已使用", message.value)
        assertEquals("VIP-2026-GIFT", code.value)
    }
}
