package app.lesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.editor2.CanvasController;
import app.notes.model.LessonItem;
import app.render3.CanvasView;
import com.belvalin.AppDriver;
import com.belvalin.core.tools.Tool;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.AssistantServer;

/**
 * On the infinite canvas the lesson panel asks the assistant (your own model, the AI stand-in) for an artifact, puts
 * what it made on the canvas, and puts the next one in the place of the block chosen from its menu.
 */
@RunWith(RobolectricTestRunner.class)
public class CanvasArtifactTest {
    private AssistantServer server;

    @After
    public void stop() {
        if (server != null) server.close();
    }

    @Test
    public void anArtifactIsMadeInsertedAndReplacedOnTheCanvas() throws Exception {
        standin.DeviceKeyStore.install();
        AppDriver app = AppDriver.launchPast("Allow AI");
        server = AssistantServer.startFor(app.activity, "access-code-for-the-standin-0001");
        app.connectOwnModel(server.origin);
        app.activity.editor.openDocument("file:///sdcard/Board.xcanvas", "Board.xcanvas", null);
        app.idle();
        CanvasController canvas = app.activity.editor.getCanvasController();

        app.type("", "制作抛物线顶点的交互教具，拖动滑块改变 a");
        app.click("发送");
        assertTrue(app.host().dumpTree(), app.await(() -> app.host().texts().contains("放入笔记")));
        app.click("放入笔记");
        LessonItem aid = (LessonItem) canvas.noteDocument.items.get(0);
        assertTrue(aid.html, aid.html.contains("拖动滑块改变 a"));
        // a question, not free creation: the teaching assistant decides, then the aid is generated
        assertTrue(server.received.get(0).getJSONArray("messages").getJSONObject(0).getString("content").startsWith("你是中文教学与学习助手"));

        // selected, the block is chosen from its menu to be replaced by the next one made
        canvas.switchTool(Tool.SELECT);
        CanvasView view = app.find(CanvasView.class);
        app.drag(view, 4, 4, view.getWidth() / 2f, view.getHeight() / 2f, view.getWidth() - 4, view.getHeight() - 4);
        app.clickLabel("教具菜单");
        app.click("替换教具");
        app.type("制作抛物线顶点的交互教具，拖动滑块改变 a", "制作圆的面积教具");
        app.click("发送");
        assertTrue(app.host().dumpTree(), app.await(() -> app.host().texts().contains("确认替换")));
        app.click("确认替换");
        assertEquals(1, canvas.noteDocument.items.size());
        assertTrue(((LessonItem) canvas.noteDocument.items.get(0)).html.contains("制作圆的面积教具"));
    }
}
