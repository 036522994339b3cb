package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import app.editor2.NoteEditor;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The account repository on a device that is not signed in (the stand-in server issues no token). */
@RunWith(RobolectricTestRunner.class)
public class AccountRepositoryTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AccountRepository repository = new AccountRepository(context, new NoteEditor(context));

    @Test
    public void aSignedOutDeviceDoesNotSyncAndAsksForSignIn() throws Exception {
        assertNull(repository.getSession());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                repository.syncNotes(context.getFilesDir().toURI().toString(), false, continuation));
        // No run started: the status is the local one and nothing is syncing.
        assertEquals("本机保存", repository.getStatusMessage());
        assertFalse(repository.getSyncing());
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repository.fetchDevices(continuation));
            fail("devices were listed without an account");
        } catch (IllegalStateException expected) {
            assertEquals("请先登录", expected.getMessage());
        }
    }

    @Test
    public void aQueuedNoteJoinsTheIndexOnceUnsent() {
        String uri = "content://notes/tree/a/document/a%2Fone.note";
        repository.enqueueUri(uri, "Algebra");
        repository.enqueueUri(uri, "Geometry");
        AccountNote note = repository.findRoute(uri);
        // One entry under its first name, never sent; its scope (no account yet) is open to the next account.
        assertEquals(1, repository.requestQueue.loadNotes().size());
        assertEquals("Algebra", note.title);
        assertEquals(-1L, note.syncedLocalRevision);
        assertTrue(repository.scopeAllowsUpload(uri, repository.requestQueue.loadNotes()));
    }
}
