package app.editor2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.lesson.LessonPreviewView;
import app.lesson.LessonWebViewStarter;
import app.lesson.WebViewStartupState;
import app.notes.model.LessonItem;
import com.belvalin.AppDriver;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.AssistantServer;

/**
 * The infinite canvas's lesson panel shows the made aid's pane (ScriptPreviewPane): the lesson type's chooser and the
 * request, then the aid the assistant (the AI stand-in) made, with its title and its page in a preview, until it is
 * put on the canvas; a built-in lesson chosen there is placed by the send (使用模板).
 */
@RunWith(RobolectricTestRunner.class)
public class AidReviewTest {
    private AssistantServer server;

    @After
    public void stop() {
        if (server != null) server.close();
    }

    @Test
    public void aMadeAidIsReviewedInThePaneBeforeItIsPlaced() throws Exception {
        standin.DeviceKeyStore.install();
        AppDriver app = AppDriver.launchPast("Allow AI");
        server = AssistantServer.startFor(app.activity, "access-code-for-the-standin-0001");
        app.connectOwnModel(server.origin);
        app.activity.editor.openDocument("file:///sdcard/Board.xcanvas", "Board.xcanvas", null);
        app.idle();
        assertTrue(app.host().dumpTree(), app.host().texts().contains("教具类型：AI 学习助手 ▾"));

        app.type("", "制作抛物线顶点的交互教具，拖动滑块改变 a");
        app.click("发送");
        assertTrue(app.host().dumpTree(), app.await(() -> app.host().texts().contains("放入笔记")));
        java.util.List<String> shown = app.host().texts();
        assertTrue(app.await(() -> LessonWebViewStarter.state.getStatus() == WebViewStartupState.READY));
        LessonPreviewView preview = app.find(LessonPreviewView.class);
        assertTrue(preview.sourceHtml, preview.sourceHtml.contains("拖动滑块改变 a"));

        app.click("放入笔记");
        LessonItem aid = (LessonItem) app.activity.editor.getCanvasController().noteDocument.items.get(0);
        assertEquals(preview.sourceHtml, aid.html);
        assertTrue(aid.title + " " + shown, shown.contains(aid.title));
        assertTrue(app.host().dumpTree(), app.host().texts().contains("教具类型：AI 学习助手 ▾"));
    }

    @Test
    public void aBuiltInLessonIsChosenInThePaneAndPlaced() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        app.activity.editor.openDocument("file:///sdcard/Board.xcanvas", "Board.xcanvas", null);
        app.idle();
        app.click("教具类型：AI 学习助手 ▾");
        app.click("二次函数");
        app.click("使用模板");
        LessonItem lesson = (LessonItem) app.activity.editor.getCanvasController().noteDocument.items.get(0);
        assertEquals("二次函数", lesson.title);
        assertTrue(lesson.html.contains("y = ax² + bx + c"));
    }
}
