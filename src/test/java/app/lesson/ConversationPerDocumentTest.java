/*
 * Checks that conversations belong to documents. A question asked in one note does not show in a
 * newly created note, and reopening the first note shows it again. The same holds for two boards.
 * On a board, the question must be absent from both the screen and the panel's active
 * conversation, read through turns. The helpers create a named board and open the panel only when
 * it isn't already shown.
 */
package app.lesson;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belvalin.AppDriver;
import java.io.File;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import standin.AssistantServer;

/** Each note and each board keeps its own conversation: another one shows none, and reopening the first one brings it back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class ConversationPerDocumentTest {
    /**
     * Shared by the board test: sent on Alpha, then looked for on Beta and again on Alpha.
     */
    private static final String ASK = "制作抛物线顶点的交互教具";
    private AssistantServer server;

    @After
    public void stop() {
        if (server != null) server.close();
    }

    @Test
    public void aReopenedNoteShowsItsConversationAgain() throws Exception {
        standin.DeviceKeyStore.install();
        new File(RuntimeEnvironment.getApplication().getFilesDir(), "notes").mkdirs();
        server = AssistantServer.startFor(RuntimeEnvironment.getApplication(), "access-code-for-the-standin-0001");
        // This first launch only runs its clicks. The test then works through a second launch.
        AppDriver first = AppDriver.launchPast("Allow AI");
        first.clickLabel("Back");
        first.clickLabel("C");
        first.clickLabel("Add");
        AppDriver app = AppDriver.launchPast("Allow AI");
        app.clickLabel("Back");
        app.click("新建笔记");
        app.await(() -> app.activity.editor.currentUri.getValue() != null);
        app.connectOwnModel(server.origin);
        app.type("", "抛物线的顶点怎么求？");
        app.click("发送问题");
        assertTrue(app.host().dumpTree(), app.await(() -> app.host().texts().stream().anyMatch(t -> t.contains("第 1 个问题"))));

        app.clickLabel("Back");
        app.click("新建笔记");
        // The second new note is told apart by the " (1)" suffix, which appears percent-encoded in
        // its URI.
        assertTrue(app.await(() -> String.valueOf(app.activity.editor.currentUri.getValue()).contains("%20(1)")));
        openPanel(app);
        assertFalse(app.host().dumpTree(), app.host().texts().contains("抛物线的顶点怎么求？"));

        app.clickLabel("Back");
        app.click("未命名笔记.xnote");
        // The expected ending is the percent-encoded tail of the note name clicked at 366.
        assertTrue(app.await(() -> String.valueOf(app.activity.editor.currentUri.getValue()).endsWith("%E7%AC%94%E8%AE%B0.xnote")));
        openPanel(app);
        assertTrue(app.host().dumpTree(), app.host().texts().contains("抛物线的顶点怎么求？"));
    }

    @Test
    public void eachBoardKeepsItsOwnConversation() throws Exception {
        standin.DeviceKeyStore.install();
        new File(RuntimeEnvironment.getApplication().getFilesDir(), "notes").mkdirs();
        server = AssistantServer.startFor(RuntimeEnvironment.getApplication(), "access-code-for-the-standin-0001");
        AppDriver app = AppDriver.launchPast("Allow AI");
        app.connectOwnModel(server.origin);
        app.clickLabel("Back");
        app.clickLabel("C");
        app.clickLabel("Add");
        newBoard(app, "Alpha");
        app.type("", ASK);
        app.click("发送");
        assertTrue(app.host().dumpTree(), app.await(() -> app.host().texts().contains("放入笔记")));

        // another board: none of the first one's request, turns or made aid
        app.clickLabel("Back");
        app.clickLabel("C");
        newBoard(app, "Beta");
        assertFalse(app.host().dumpTree(), app.host().texts().contains("放入笔记") || app.host().texts().contains(ASK));
        // An empty message list shows that the Beta board's panel started with no turns from
        // Alpha.
        assertTrue(turns(app).isEmpty());

        app.clickLabel("Back");
        app.click("Alpha.xcanvas");
        assertTrue(app.await(() -> String.valueOf(app.activity.editor.currentUri.getValue()).contains("Alpha.xcanvas")));
        assertTrue(app.host().dumpTree(), app.host().texts().contains(ASK));
        assertTrue(turns(app).toString(), turns(app).toString().contains(ASK));
    }

    private static java.util.List turns(AppDriver app) {
        // Reads the messages of the active conversation held in the canvas controller's panel
        // state, rather than what is shown on screen.
        return AiReplyParserKt.CanvasPanelStates.of(app.activity.editor.getCanvasController()).store.getActiveConversation().messages;
    }

    private static void newBoard(AppDriver app, String name) {
        app.clickLabel("Draw");
        app.typeTop("未命名_1", name);
        app.click("OK");
        // The new board's URI must contain the typed name plus .xcanvas before the test goes on.
        assertTrue(app.await(() -> String.valueOf(app.activity.editor.currentUri.getValue()).contains(name + ".xcanvas")));
    }

    private static void openPanel(AppDriver app) {
        // Clicks 函数 only when the panel's send button is not on screen.
        if (!app.host().texts().contains("发送问题")) app.click("函数");
    }
}
