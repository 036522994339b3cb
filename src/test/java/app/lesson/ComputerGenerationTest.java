/*
 * Checks that the computer service, reached with an access code entered in the AI settings,
 * produces a teaching aid. The first send's generation request carries the typed description. A
 * second send places the resulting aid on the first page with the expected title, and its HTML
 * contains the description.
 */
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

@RunWith(RobolectricTestRunner.class)
public class ComputerGenerationTest {
    private static final String CODE = "access-code-for-the-standin-0001";
    private AssistantServer server;

    @After
    public void stop() {
        if (server != null) server.close();
    }

    @Test
    public void theComputerServiceMakesTheAidThatGoesOntoThePage() throws Exception {
        server = AssistantServer.startFor(org.robolectric.RuntimeEnvironment.getApplication(), CODE);
        AppDriver app = AppDriver.launchPast("Allow AI");
        app.click("函数");
        app.click("AI 设置");
        app.click("电脑服务");
        app.type("电脑服务访问码（非模型密钥）", CODE);
        app.click("AI 设置");
        app.type("", "制作抛物线顶点的交互教具，拖动滑块改变 a");
        app.click("发送问题");
        // The generation request is the second one the server receives, so the wait needs at least
        // two and reads index 1.
        assertTrue(app.host().dumpTree(), app.await(() -> server.received.size() >= 2));
        JSONObject generation = server.received.get(1);
        assertEquals("制作抛物线顶点的交互教具，拖动滑块改变 a", generation.getString("description"));

        ItemGroup page = (ItemGroup) app.activity.editor.canvasState.document.pages.get(0);
        // The item count before the second send tells which index the new aid takes. It is
        // appended at index before.
        int before = page.items.size();
        app.click("发送问题");
        assertTrue(app.host().dumpTree(), app.await(() -> page.items.size() == before + 1));
        LessonItem aid = (LessonItem) page.items.get(before);
        assertEquals("制作抛物线顶点的交互教具", aid.title);
        assertTrue(aid.html, aid.html.contains("拖动滑块改变 a"));
    }
}
