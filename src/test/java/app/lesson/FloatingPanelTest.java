package app.lesson;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belvalin.AppDriver;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.AssistantServer;

/**
 * The first commit's floating assistant panel (BoxWithConstraintsContent, MessageBubble, FieldContent) over the page:
 * its input bar's route button opens the AI settings, a question sent from it is answered by the AI stand-in, and its
 * menu resets the conversation, starts a lasso question and, by its last item, resets the assistant, dropping the aid
 * under review.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatingPanelTest {
    private AssistantServer server;

    @After
    public void stop() {
        if (server != null) server.close();
    }

    @Test
    public void askThenResetTheConversation() throws Exception {
        String code = "access-code-for-the-standin-0001";
        server = AssistantServer.startFor(org.robolectric.RuntimeEnvironment.getApplication(), code);
        AppDriver app = AppDriver.launchPast("Allow AI");
        app.click("函数");
        assertTrue(app.host().texts().contains("页间助手"));
        app.click("页间免费模型");
        app.click("电脑服务");
        app.type("电脑服务访问码（非模型密钥）", code);
        app.click("AI 设置");
        app.type("", "抛物线的顶点怎么求？");
        app.click("发送问题");
        assertTrue(app.host().dumpTree(), app.await(() -> app.host().texts().stream().anyMatch(t -> t.contains("第 1 个问题"))));

        app.clickLabel("menuIcon");
        app.click("清空对话");
        assertFalse(app.host().dumpTree(), app.host().texts().stream().anyMatch(t -> t.contains("第 1 个问题")));

        app.clickLabel("menuIcon");
        app.clickLabel("lambdaI"); // the menu's lasso item
        assertTrue(app.host().dumpTree(), app.await(() -> app.host().texts().contains("用笔圈住要问的内容，抬笔可以续圈")));
    }

    @Test
    public void theMenusResetDropsTheAidUnderReview() throws Exception {
        standin.DeviceKeyStore.install();
        AppDriver app = AppDriver.launchPast("Allow AI");
        server = AssistantServer.startFor(app.activity, "access-code-for-the-standin-0001");
        app.connectOwnModel(server.origin);
        app.type("", "制作抛物线顶点的交互教具");
        app.click("发送问题");
        assertTrue(app.host().dumpTree(), app.await(() -> app.host().texts().contains("继续对话改进")));
        app.clickLabel("menuIcon");
        app.click("重置助手");
        assertFalse(app.host().dumpTree(), app.host().texts().contains("继续对话改进"));
        assertNull(AiReplyParserKt.AssistantPanelStates.of(app.activity.editor).jobs[1].getResult());
    }
}
