package app.lesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belvalin.AppDriver;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.AssistantServer;

/** The floating panel's menu 对话列表 lists the document's conversations; a tap switches back to an earlier one. */
@RunWith(RobolectricTestRunner.class)
public class ConversationListTest {
    private AssistantServer server;

    @After
    public void stop() {
        if (server != null) server.close();
    }

    @Test
    public void switchBackToTheFirstConversation() throws Exception {
        String code = "access-code-for-the-standin-0001";
        server = AssistantServer.startFor(org.robolectric.RuntimeEnvironment.getApplication(), code);
        AppDriver app = AppDriver.launchPast("Allow AI");
        app.click("函数");
        app.click("页间免费模型");
        app.click("电脑服务");
        app.type("电脑服务访问码（非模型密钥）", code);
        app.click("AI 设置");
        app.type("", "抛物线的顶点怎么求？");
        app.click("发送问题");
        assertTrue(app.await(() -> app.host().texts().contains("抛物线的顶点怎么求？")
                && app.host().texts().stream().anyMatch(t -> t.contains("第 1 个问题"))));
        app.clickLabel("menuIcon");
        app.click("新对话");
        app.type("", "圆的面积公式？");
        app.click("发送问题");
        assertTrue(app.await(() -> app.host().texts().contains("圆的面积公式？")));
        assertFalse(app.host().texts().contains("抛物线的顶点怎么求？"));

        app.clickLabel("menuIcon");
        app.click("历史对话");
        // Newest first: the list's second row (both are titled 新对话) is the first conversation.
        app.clickAfterLabel("调整大小", 1);
        assertTrue(app.host().dumpTree(), app.host().texts().contains("抛物线的顶点怎么求？"));
        assertFalse(app.host().texts().contains("圆的面积公式？"));
        // the list closed: only the panel's own 新对话 button is left
        assertEquals(1, app.host().texts().stream().filter("新对话"::equals).count());
    }
}
