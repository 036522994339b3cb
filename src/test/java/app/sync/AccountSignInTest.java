package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.UUID;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.AccountServer;

/** Sign-in against the stand-in account server on this machine, which refuses it. */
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

    private Throwable signIn(String origin, String pin, String name) {
        DeviceSession session = new DeviceSession(origin, pin, null);
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                    session.authenticate("login", name, "a-long-password", UUID.randomUUID().toString(), "Robolectric", null, continuation));
        } catch (Throwable thrown) {
            return thrown;
        }
        fail("sign-in passed");
        return null;
    }

    @Test
    public void refusedSignInCarriesTheServersMessage() {
        Throwable refused = signIn(server.origin, server.certPin, "alice");
        assertTrue(refused instanceof ErrorCodeException);
        assertEquals(403, ((ErrorCodeException) refused).code);
        assertEquals("此账号服务器不提供登录", AccountScreenKt.friendlyErrorMessage((Exception) refused, "fallback"));
    }

    @Test
    public void signInStopsBeforeTheServerOnBadInput() {
        // A loopback host is reached only with a certificate pin.
        assertTrue(signIn(server.origin, null, "alice").getMessage().contains("验证电脑证书"));
        // A name must start with a letter.
        assertTrue(signIn(server.origin, server.certPin, "1alice") instanceof IllegalArgumentException);
        // Only https origins are accepted.
        assertTrue(signIn(server.origin.replace("https", "http"), server.certPin, "alice") instanceof IllegalArgumentException);
    }

    @Test
    public void aCertificateOtherThanThePinnedOneIsRejected() {
        Throwable thrown = signIn(server.origin, "0".repeat(64), "alice");
        assertTrue(String.valueOf(thrown), thrown instanceof java.io.IOException);
        assertEquals("无法验证服务的安全连接，请检查网络或联系服务维护者。", AccountScreenKt.friendlyErrorMessage((Exception) thrown, "fallback"));
    }
}
