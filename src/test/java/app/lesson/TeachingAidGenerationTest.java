package app.lesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.notes.model.ItemGroup;
import app.notes.model.LessonItem;
import com.belvalin.AppDriver;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.AssistantServer;

/**
 * Asked to make a teaching aid, the assistant (your own model, the AI stand-in) decides to generate it; the aid the
 * model returns for the styled spec is placed on the page as a lesson block at the next send, and replaces a block
 * that its menu handed to the assistant.
 */
@RunWith(RobolectricTestRunner.class)
public class TeachingAidGenerationTest {
    private AssistantServer server;

    @After
    public void stop() {
        if (server != null) server.close();
    }

    @Test
    public void anAidTheModelMakesGoesOntoThePage() throws Exception {
        standin.DeviceKeyStore.install();
        AppDriver app = AppDriver.launchPast("Allow AI");
        server = AssistantServer.startFor(app.activity, "access-code-for-the-standin-0001");
        app.connectOwnModel(server.origin);

        app.type("", "制作抛物线顶点的交互教具，拖动滑块改变 a");
        app.click("发送问题");
        assertTrue(app.host().dumpTree(), app.await(() -> server.received.size() >= 2));
        JSONObject generation = server.received.get(server.received.size() - 1);
        String spec = generation.getJSONArray("messages").getJSONObject(0).getString("content");
        assertTrue(spec, spec.length() > 100);
        assertEquals("制作抛物线顶点的交互教具，拖动滑块改变 a", generation.getJSONArray("messages").getJSONObject(1).getString("content"));

        ItemGroup page = (ItemGroup) app.activity.editor.canvasState.document.pages.get(0);
        int before = page.items.size();
        app.click("发送问题");
        assertTrue(app.host().dumpTree(), app.await(() -> page.items.size() == before + 1));
        LessonItem aid = (LessonItem) page.items.get(before);
        assertEquals("制作抛物线顶点的交互教具", aid.title);
        assertTrue(aid.html, aid.html.contains("拖动滑块改变 a"));

        // Handed to the assistant from its menu, the block is replaced where it stands by the next aid made.
        app.clickLabel("教具菜单");
        app.click("替换教具");
        int asked = server.received.size();
        app.type(AiReplyParserKt.AssistantPanelStates.of(app.activity.editor).store.getActiveConversation().draft, "制作圆的面积教具");
        app.click("发送问题");
        assertTrue(server.received.size() + " " + app.host().dumpTree(), app.await(() -> server.received.size() == asked + 2));
        app.click("发送问题");
        assertTrue(app.await(() -> "制作圆的面积教具".equals(((LessonItem) page.items.get(before)).title)));
        assertEquals(before + 1, page.items.size());
        assertEquals(aid.rect, ((LessonItem) page.items.get(before)).rect);
    }
}
