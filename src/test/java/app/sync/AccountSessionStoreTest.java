/*
 * Checks AccountSessionStore: a session saved by one instance is loaded unchanged by a new one,
 * the stored file contains neither the token nor the username as plain text, and a record changed
 * by one character makes loading throw. DeviceKeyStore.install runs once before any test, so
 * saving and loading have that key store to use.
 */
package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The signed-in session outlives a restart only as its sealed record, and a changed record is refused. */
@RunWith(RobolectricTestRunner.class)
public class AccountSessionStoreTest {
    /**
     * The token is "ab" repeated 32 times, 64 characters, and the expiry lies a minute ahead of
     * test start.
     */
    private static final AccountSession SESSION = new AccountSession("https://127.0.0.1:8443", UUID.randomUUID().toString(),
            "alice", "ab".repeat(32), System.currentTimeMillis() + 60_000L, null, null, false);

    @BeforeClass
    public static void deviceKeyStore() {
        standin.DeviceKeyStore.install();
    }

    @Test
    public void aSavedSessionIsRestoredByTheNextStartAndIsNotStoredInClear() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertNull(new AccountSessionStore(context).loadSession());
        new AccountSessionStore(context).saveSession(SESSION);
        AccountSessionStore restarted = new AccountSessionStore(context);
        assertEquals(SESSION, restarted.loadSession());
        // Reads the raw bytes of the session file as stored, so the check sees exactly what is on
        // disk.
        String stored = new String(Files.readAllBytes(restarted.sessionFile.getBaseFile().toPath()), StandardCharsets.UTF_8);
        assertFalse(stored.contains(SESSION.token) || stored.contains("alice"));
    }

    @Test
    public void aChangedRecordIsRefused() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AccountSessionStore store = new AccountSessionStore(context);
        store.saveSession(SESSION);
        JSONObject sealed = new JSONObject(new String(Files.readAllBytes(store.sessionFile.getBaseFile().toPath()), StandardCharsets.UTF_8));
        char[] cipher = sealed.getString("cipher").toCharArray();
        // This always changes the character: an 'A' becomes 'B', and any other character becomes
        // 'A'.
        cipher[4] = cipher[4] == 'A' ? 'B' : 'A';
        try (OutputStream out = new FileOutputStream(store.sessionFile.getBaseFile())) {
            out.write(sealed.put("cipher", new String(cipher)).toString().getBytes(StandardCharsets.UTF_8));
        }
        // Any exception counts as a refusal; only a successful load fails the test.
        try {
            store.loadSession();
            fail("a changed record was read");
        } catch (Exception expected) {
            // GCM's tag check fails: the repository then starts signed out.
        }
    }
}
