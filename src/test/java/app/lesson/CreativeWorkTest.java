package app.lesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.editor2.CanvasController;
import app.notes.model.LessonItem;
import app.render3.CanvasView;
import com.belvalin.AppDriver;
import com.belvalin.core.tools.Tool;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.AssistantServer;

/**
 * The lesson panel's switch to free creation (自由创作网页 / 文字 / 代码): the send asks for a work as the creation
 * assistant, puts the code it made on the canvas, then a web page in its place; on the computer service the work comes
 * from its /api/create and, back to questions, an aid from its /api/generate, with the route and access code set in the
 * page's AI settings.
 */
@RunWith(RobolectricTestRunner.class)
public class CreativeWorkTest {
    private AssistantServer server;

    @After
    public void stop() {
        if (server != null) server.close();
    }

    @Test
    public void aCreativeRequestMakesCodeThenAWebPageInItsPlace() throws Exception {
        standin.DeviceKeyStore.install();
        AppDriver app = AppDriver.launchPast("Allow AI");
        server = AssistantServer.startFor(app.activity, "access-code-for-the-standin-0001");
        app.connectOwnModel(server.origin);
        app.activity.editor.openDocument("file:///sdcard/Board.xcanvas", "Board.xcanvas", null);
        app.idle();
        CanvasController canvas = app.activity.editor.getCanvasController();

        app.click("自由创作网页 / 文字 / 代码");
        app.type("", "写一段打印九九乘法表的代码");
        app.click("发送");
        assertTrue(app.host().dumpTree(), app.await(() -> app.host().texts().contains("放入笔记")));
        app.click("放入笔记");
        LessonItem work = (LessonItem) canvas.noteDocument.items.get(0);
        assertTrue(work.html, work.html.contains("<pre>```python") && work.html.contains("print(\"写一段打印九九乘法表的代码\")"));
        assertTrue(app.host().dumpTree(), app.host().texts().contains("切换学习问答"));

        canvas.switchTool(Tool.SELECT);
        CanvasView view = app.find(CanvasView.class);
        app.drag(view, 4, 4, view.getWidth() / 2f, view.getHeight() / 2f, view.getWidth() - 4, view.getHeight() - 4);
        app.clickLabel("教具菜单");
        app.click("替换教具");
        app.type("写一段打印九九乘法表的代码", "做一个介绍圆面积的网页");
        app.click("发送");
        assertTrue(app.host().dumpTree(), app.await(() -> app.host().texts().contains("确认替换")));
        app.click("确认替换");
        assertEquals(1, canvas.noteDocument.items.size());
        assertTrue(((LessonItem) canvas.noteDocument.items.get(0)).html.contains("<h1>做一个介绍圆面积的网页</h1>"));
    }

    @Test
    public void onTheComputerServiceAWorkAndAnAidAreMade() throws Exception {
        String code = "access-code-for-the-standin-0001";
        server = AssistantServer.startFor(org.robolectric.RuntimeEnvironment.getApplication(), code);
        AppDriver app = AppDriver.launchPast("Allow AI");
        app.click("函数");
        app.click("AI 设置");
        app.click("电脑服务");
        app.type("电脑服务访问码（非模型密钥）", code);
        app.activity.editor.openDocument("file:///sdcard/Board.xcanvas", "Board.xcanvas", null);
        app.idle();

        app.click("自由创作网页 / 文字 / 代码");
        app.type("", "做一个介绍圆面积的网页");
        app.click("发送");
        assertTrue(app.host().dumpTree(), app.await(() -> app.host().texts().contains("放入笔记")));
        JSONObject create = server.received.get(server.received.size() - 1);
        assertEquals(8, create.getJSONArray("enabledSkillIds").length());
        app.click("放入笔记");
        CanvasController canvas = app.activity.editor.getCanvasController();
        assertTrue(((LessonItem) canvas.noteDocument.items.get(0)).html.contains("<h1>做一个介绍圆面积的网页</h1>"));

        // back to questions: the service decides to make an aid (/api/assist), then makes it (/api/generate)
        app.click("切换学习问答");
        app.type("做一个介绍圆面积的网页", "制作抛物线顶点的交互教具，拖动滑块改变 a");
        app.click("发送");
        assertTrue(app.host().dumpTree(), app.await(() -> app.host().texts().contains("放入笔记")));
        app.click("放入笔记");
        assertEquals("制作抛物线顶点的交互教具", ((LessonItem) canvas.noteDocument.items.get(1)).title);
        assertTrue(app.host().dumpTree(), app.await(() -> !app.host().texts().contains("放入笔记")));
    }
}
