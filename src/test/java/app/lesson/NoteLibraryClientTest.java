/*
 * Checks that NoteLibraryClient refuses bad input with IllegalArgumentException and a specific
 * message: a note id that is a parent-directory path, and a server address over plain HTTP. The
 * suspend functions are run from Java with runBlocking, and the continuation is passed by hand.
 */
package app.lesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;

public class NoteLibraryClientTest {
    @Test
    public void aRequestIsRefusedBeforeAnyConnectionWhenItsAddressOrNoteIdIsUnsafe() throws Exception {
        NoteLibraryClient client = new NoteLibraryClient();
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> client.fetchNotePages("https://example.invalid", "token", "../notes", continuation));
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("笔记 ID 无效", expected.getMessage());
        }
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> client.fetchNotes("http://example.invalid", "token", "函数", null, continuation));
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("页间服务器地址必须使用 HTTPS", expected.getMessage());
        }
    }
}
