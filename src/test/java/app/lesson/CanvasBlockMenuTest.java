package app.lesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import app.editor2.CanvasController;
import app.notes.model.LessonItem;
import com.belvalin.AppDriver;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.AssistantServer;

/**
 * A lesson block's ⋯ menu on the infinite canvas: 适配函数图像比例 widens it about its middle, 停止教具 stops it,
 * 圈选修改网页 marks a region of its page and asks for a change there, which opens the block in a new conversation with
 * the request as its draft and the region as its revision selection, 继续对话改进
 * continues its conversation so that what is made next takes its place, and 插件市场与分享 opens the plugins,
 * where the block is shared as a plugin package under the author and licence given.
 */
@RunWith(RobolectricTestRunner.class)
public class CanvasBlockMenuTest {
    private AssistantServer server;

    @After
    public void stop() {
        // The null check covers a test that failed before its server was started.
        if (server != null) server.close();
    }

    @Test
    public void aCanvasBlocksMenuFitsStopsRevisesAndOpensPlugins() throws Exception {
        // Installed before launch, because the own model's settings are saved encrypted on the
        // device.
        standin.DeviceKeyStore.install();
        AppDriver app = AppDriver.launchPast("Allow AI");
        server = AssistantServer.startFor(app.activity, "access-code-for-the-standin-0001");
        app.connectOwnModel(server.origin);
        app.activity.editor.openDocument("file:///sdcard/Board.xcanvas", "Board.xcanvas", null);
        app.idle();
        app.type("", "制作抛物线顶点的交互教具");
        app.click("发送");
        assertTrue(app.host().dumpTree(), app.await(() -> app.host().texts().contains("放入笔记")));
        app.click("放入笔记");
        CanvasController canvas = app.activity.editor.getCanvasController();
        LessonItem aid = (LessonItem) canvas.noteDocument.items.get(0);
        // Width and centre are kept so the fit can be checked about the middle: a block 400 wide,
        // centred at 300, must become 600 wide and still be centred at 300.
        double width = aid.rect.width, middle = aid.rect.centerX();

        app.click("⋯");
        app.click("适配函数图像比例");
        // The block is read from the document again after the menu action, rather than relying on
        // the earlier reference.
        aid = (LessonItem) canvas.noteDocument.items.get(0);
        assertEquals(width * 1.5, aid.rect.width, 0.01);
        assertEquals(middle, aid.rect.centerX(), 0.01);
        app.click("⋯");
        app.click("停止教具");
        assertTrue(((LessonItem) canvas.noteDocument.items.get(0)).stopped);

        app.click("⋯");
        app.click("圈选修改网页");
        AidPreviewView page = app.find(AidPreviewView.class);
        // The screen positions of the preview and the host are subtracted, turning the preview's
        // top-left corner into host coordinates, which are the coordinates drag takes.
        int[] at = new int[2], origin = new int[2];
        page.getLocationOnScreen(at);
        app.host().getLocationOnScreen(origin);
        float left = at[0] - origin[0], top = at[1] - origin[1];
        // A drag from 20,20 to 140,100 inside the preview marks the region; the remove-selection
        // control appears only once a region exists.
        app.drag(app.host(), left + 20, top + 20, left + 80, top + 60, left + 140, top + 100);
        assertTrue(app.host().dumpTree(), app.host().dumpTree().contains("移除网页修改选区"));
        app.type("修改要求", "按钮改成蓝色，其他内容保留");
        app.click("发送修改");
        // The canvas panel's state owns the ConversationStore; its active conversation and
        // artifact show what 发送修改 opened.
        ConversationStore store = AiReplyParserKt.CanvasPanelStates.of(canvas).store;
        assertEquals("按钮改成蓝色，其他内容保留", store.getActiveConversation().draft);
        assertEquals(aid.html, store.getActiveArtifact().html);
        // The revision selection must carry polygons for the marked region.
        assertTrue(store.getActiveArtifactJson().toString(), store.getActiveArtifactJson().has("polygons"));

        app.click("⋯");
        app.click("继续对话改进");
        // Read again so the continued artifact is compared with the block's current html.
        LessonItem block = (LessonItem) canvas.noteDocument.items.get(0);
        assertEquals(block.html, store.getActiveArtifact().html);
        app.type("", "滑块改成红色");
        app.click("发送");
        assertTrue(app.host().dumpTree(), app.await(() -> app.host().texts().contains("确认替换")));
        app.click("确认替换");
        assertEquals(1, canvas.noteDocument.items.size());
        LessonItem made = (LessonItem) canvas.noteDocument.items.get(0);
        // The same x shows the new result took the old block's place, and the different html shows
        // it was really replaced.
        assertEquals(block.rect.x, made.rect.x, 0.01);
        assertNotEquals(block.html, made.html);

        app.click("⋯");
        app.click("插件市场与分享");
        app.waitFor("插件与技能");
    }

    @Test
    public void aCanvasBlockIsSharedAsAPluginPackage() throws Exception {
        standin.DeviceKeyStore.install();
        AppDriver app = AppDriver.launchPast("Allow AI");
        server = AssistantServer.startFor(app.activity, "access-code-for-the-standin-0001");
        app.connectOwnModel(server.origin);
        app.activity.editor.openDocument("file:///sdcard/Board.xcanvas", "Board.xcanvas", null);
        app.idle();
        app.type("", "制作抛物线顶点的交互教具");
        app.click("发送");
        assertTrue(app.host().dumpTree(), app.await(() -> app.host().texts().contains("放入笔记")));
        app.click("放入笔记");
        LessonItem aid = (LessonItem) app.activity.editor.getCanvasController().noteDocument.items.get(0);
        app.click("⋯");
        app.click("插件市场与分享");
        app.type("作者署名", "ann");
        app.type("使用许可", "CC BY 4.0");
        app.click("分享已生成教具");
        // The text handed to sharing must parse as a JSON object carrying the block's html and the
        // licence typed above.
        org.json.JSONObject pack = new org.json.JSONObject(app.shared());
        assertEquals(aid.html, pack.getString("html"));
        assertEquals("CC BY 4.0", pack.getString("license"));
    }
}
