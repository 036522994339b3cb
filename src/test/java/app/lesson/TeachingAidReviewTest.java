package app.lesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.notes.model.ItemGroup;
import app.notes.model.LessonItem;
import com.belvalin.AppDriver;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.AssistantServer;

/**
 * The teaching-aid panel (TeachingAidContent) in the page's lesson panel: its style is kept; an aid the assistant made
 * shows in review (title, hint, preview) while the page is unchanged, 继续对话改进 hands it to the conversation, and
 * the next send places it on the page, which ends the review. A graph under review is redrawn from its edited formulas.
 */
@RunWith(RobolectricTestRunner.class)
public class TeachingAidReviewTest {
    private static final String HINT = "先检查图形、公式和按钮。此时笔记还未更改。";
    private AssistantServer server;

    @After
    public void stop() {
        if (server != null) server.close();
    }

    @Test
    public void anAidTheAssistantMadeIsReviewedBeforeItIsPlaced() throws Exception {
        standin.DeviceKeyStore.install();
        AppDriver app = AppDriver.launchPast("Allow AI");
        server = AssistantServer.startFor(app.activity, "access-code-for-the-standin-0001");
        app.connectOwnModel(server.origin);
        app.click("米黄");
        assertEquals("sand", app.activity.getSharedPreferences("lesson_lan", 0).getString("visual_style", null));

        ItemGroup page = (ItemGroup) app.activity.editor.canvasState.document.pages.get(0);
        int before = page.items.size();
        app.type("", "制作抛物线顶点的交互教具，拖动滑块改变 a");
        app.click("发送问题");
        assertTrue(app.host().dumpTree(), app.await(() -> app.host().texts().contains(HINT)));
        assertTrue(app.host().texts().contains("制作抛物线顶点的交互教具"));
        assertEquals(before, page.items.size());

        app.click("继续对话改进");
        ConversationStore store = AiReplyParserKt.AssistantPanelStates.of(app.activity.editor).store;
        assertTrue(store.getActiveArtifact().html.contains("拖动滑块改变 a"));

        app.click("发送问题");
        assertTrue(app.await(() -> page.items.size() == before + 1));
        assertEquals("制作抛物线顶点的交互教具", ((LessonItem) page.items.get(before)).title);
        assertFalse(app.host().texts().contains(HINT));
    }

    @Test
    public void aGraphUnderReviewIsRedrawnFromItsEditedFormulas() throws Exception {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        app.click("函数");
        AiReplyParserKt.AssistantPanelStates panel = AiReplyParserKt.AssistantPanelStates.of(app.activity.editor);
        String graph = panel.aidBuilder.buildTwoDHtml(PluginParser.parseGraphSpec(AiReplyParserKt.NEW_GRAPH), "paper");
        panel.jobs[1].setResult(new F2.h_2("抛物线教具", graph));
        app.idle();
        app.type("y = x^2", "y = x^3");
        app.click("重绘图像");
        F2.h_2 reviewed = panel.jobs[1].getResult();
        assertEquals("抛物线教具", reviewed.b);
        assertEquals("x^3", PluginParser.parseLessonSpec((String) reviewed.n).formulas.get(0));
    }
}
