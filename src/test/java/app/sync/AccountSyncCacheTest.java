/*
 * Calls AccountSyncCache.sync against a local AccountServer with a DeviceSession whose token the
 * server never issued, and expects a 401 ErrorCodeException before any work starts. The TextLine
 * handed to sync counts calls to its first callback and throws from its second, so the test can
 * tell whether sync reached either one. Afterwards the account-v2 folder and currentEpoch show
 * whether anything was kept.
 */
package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.AccountServer;

/** The account's sync cache against the stand-in server with a token it did not issue. */
@RunWith(RobolectricTestRunner.class)
public class AccountSyncCacheTest {
    private AccountServer server;
    private Context context;
    private AccountSyncCache cache;

    @Before
    public void start() throws Exception {
        server = new AccountServer();
        context = RuntimeEnvironment.getApplication();
        AccountSession account = new AccountSession(server.origin, "device", "alice", null, 0L, server.certPin, null, false);
        cache = new AccountSyncCache(context, account, new DeviceSession(server.origin, server.certPin, "0".repeat(64)));
    }

    @After
    public void stop() {
        server.close();
    }

    /**
     * Returns whatever the block throws, and fails the test if the block returns normally.
     */
    private Throwable run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block) {
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (Throwable thrown) {
            return thrown;
        }
        fail("the server answered");
        return null;
    }

    @Test
    public void syncWithoutAnIssuedTokenIsRefusedAndKeepsNoState() {
        AtomicInteger checks = new AtomicInteger();
        // The first callback only counts calls; the second throws, so any object read during the
        // refused sync fails the test.
        TextLine run = new TextLine(() -> {
            checks.incrementAndGet();
            return Unit.INSTANCE;
        }, (hash, continuation) -> {
            throw new AssertionError("no object is read before the library is known");
        });
        Throwable refused = run((scope, continuation) -> cache.sync(run, continuation));
        assertTrue(String.valueOf(refused), refused instanceof ErrorCodeException);
        assertEquals(401, ((ErrorCodeException) refused).code);
        assertEquals("请先登录", refused.getMessage());
        // The refusal comes before the first page, so the run was never checked and nothing is cached.
        assertEquals(0, checks.get());
        // The account-v2 folder is expected to exist but hold no files after the refusal.
        assertFalse(new File(context.getFilesDir(), "account-v2").list().length > 0);
        assertEquals("", cache.getCurrentEpoch());
    }
}
