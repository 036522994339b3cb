/*
 * Registers and signs in with DeviceSession against a local AccountServer that is created before
 * each test and closed after it. authenticate runs one call under runBlocking and returns the
 * thrown error instead of rethrowing, so a single helper serves both success and refusal; signIn
 * additionally requires a refusal. Registration needs a challenge id from fetchMarket's
 * "registration-code" request together with the code the server holds for that email.
 */
package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.UUID;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.AccountServer;

/** Registration with a mailed code and sign-in against the stand-in account server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class AccountSignInTest {
    private AccountServer server;

    @Before
    public void start() throws Exception {
        server = new AccountServer();
    }

    @After
    public void stop() {
        server.close();
    }

    /**
     * Returns either the AccountSession or the Throwable; each call uses a new random device id.
     */
    private Object authenticate(String origin, String pin, String mode, String name, String password,
            RegistrationEmailProof proof) throws Throwable {
        DeviceSession session = new DeviceSession(origin, pin, null);
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                    session.authenticate(mode, name, password, UUID.randomUUID().toString(), "Robolectric", proof, continuation));
        } catch (Throwable thrown) {
            return thrown;
        }
    }

    private Throwable signIn(String origin, String pin, String name) throws Throwable {
        Object result = authenticate(origin, pin, "login", name, "a-long-password", null);
        // A successful login here fails the test, since every caller expects a refusal.
        if (!(result instanceof Throwable)) fail("sign-in passed");
        return (Throwable) result;
    }

    private String challenge(String email) throws Exception {
        JSONObject body = new JSONObject().put("email", email).put("deviceId", UUID.randomUUID().toString());
        JSONObject reply = (JSONObject) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                DeviceSession.Companion.fetchMarket(new DeviceSession(server.origin, server.certPin, null), "registration-code",
                        body, continuation));
        return reply.optString("challengeId");
    }

    private static String message(Object refused) {
        // Casts to Exception, so a successful session passed in would throw; "fallback" is the
        // text for errors the function has no message for.
        return AccountScreenKt.friendlyErrorMessage((Exception) refused, "fallback");
    }

    @Test
    public void registrationTakesTheMailedCodeOnceAndInTime() throws Throwable {
        String id = challenge("ann@example.org");
        String code = server.codeFor("ann@example.org");
        // Always differs from the real code: "000000" becomes "000001", and any other code becomes
        // "000000".
        String wrong = code.equals("000000") ? "000001" : "000000";
        assertEquals("验证码不正确", message(authenticate(server.origin, server.certPin, "register", "ann", "a-long-password",
                new RegistrationEmailProof("ann@example.org", id, wrong))));
        // The same challenge id with the right code registers ann and yields an active session.
        AccountSession session = (AccountSession) authenticate(server.origin, server.certPin, "register", "ann", "a-long-password",
                new RegistrationEmailProof("ann@example.org", id, code));
        assertTrue(session.isActive());
        // The code is spent; the account signs in by its password.
        assertEquals("验证码不正确", message(authenticate(server.origin, server.certPin, "register", "ann2", "a-long-password",
                new RegistrationEmailProof("ann@example.org", id, code))));
        assertTrue(authenticate(server.origin, server.certPin, "login", "ann", "a-long-password", null) instanceof AccountSession);
        assertEquals("账号或密码不正确", message(authenticate(server.origin, server.certPin, "login", "ann", "another-password", null)));
        // With a lifetime of -1, every code issued from here on has already expired, so bob's
        // right code is refused with the expiry message.
        server.codeLifetime = -1;
        String late = challenge("bob@example.org");
        assertEquals("验证码已过期，请重新获取", message(authenticate(server.origin, server.certPin, "register", "bob", "a-long-password",
                new RegistrationEmailProof("bob@example.org", late, server.codeFor("bob@example.org")))));
    }

    @Test
    public void signInStopsBeforeTheServerOnBadInput() throws Throwable {
        // A loopback host is reached only with a certificate pin.
        assertTrue(signIn(server.origin, null, "alice").getMessage().contains("验证电脑证书"));
        // A name must start with a letter.
        assertTrue(signIn(server.origin, server.certPin, "1alice") instanceof IllegalArgumentException);
        // Only https origins are accepted.
        assertTrue(signIn(server.origin.replace("https", "http"), server.certPin, "alice") instanceof IllegalArgumentException);
    }

    @Test
    public void aCertificateOtherThanThePinnedOneIsRejected() throws Throwable {
        // A pin of 64 zeros does not match the server's certificate, so the connection fails with
        // an IOException before any login is attempted.
        Throwable thrown = signIn(server.origin, "0".repeat(64), "alice");
        assertTrue(String.valueOf(thrown), thrown instanceof java.io.IOException);
        assertEquals("无法验证服务的安全连接，请检查网络或联系服务维护者。", AccountScreenKt.friendlyErrorMessage((Exception) thrown, "fallback"));
    }
}
