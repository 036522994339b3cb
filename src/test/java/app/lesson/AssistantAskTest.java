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

/**
 * The assistant panel over the editor's page after the start (the toolbar's function button opens it): a question
 * typed and sent is answered by the AI stand-in, reached through the computer service chosen in the panel's AI
 * settings, and the conversation is kept per document until a new one starts.
 */
@RunWith(RobolectricTestRunner.class)
public class AssistantAskTest {
    private static final String CODE = "access-code-for-the-standin-0001";
    private AssistantServer server;

    @After
    public void stop() {
        if (server != null) server.close();
    }

    @Test
    public void aQuestionIsAnsweredByTheServerAndKeptInTheDocumentsConversation() throws Exception {
        AppDriver app = open("Allow AI");
        app.click("AI 设置");
        app.click("电脑服务");
        app.type("电脑服务访问码（非模型密钥）", CODE);
        app.click("AI 设置");
        ask(app, "", "抛物线的顶点怎么求？");
        assertTrue(app.host().dumpTree(), app.await(() -> app.host().texts().stream().anyMatch(t -> t.contains("第 1 个问题"))));
        assertEquals(1, server.received.size());
        assertTrue(app.host().texts().contains("抛物线的顶点怎么求？"));

        // The next question carries the conversation so far; a new conversation starts again.
        ask(app, "抛物线的顶点怎么求？", "再举个例子");
        assertTrue(app.await(() -> app.host().texts().stream().anyMatch(t -> t.contains("第 2 个问题"))));
        app.clickLabel("menuIcon");
        app.clickLabel("lambdaB3"); // the header menu's new conversation (its label has no text)
        assertFalse(app.host().texts().contains("抛物线的顶点怎么求？"));
        ask(app, "", "再举个例子");
        assertTrue(app.await(() -> app.host().texts().stream().anyMatch(t -> t.contains("第 1 个问题"))));
    }

    @Test
    public void aLassoOnThePageIsSentAsItsPictureWithAQuickRequest() throws Exception {
        AppDriver app = open("Allow AI");
        app.click("AI 设置");
        app.click("电脑服务");
        app.type("电脑服务访问码（非模型密钥）", CODE);
        app.click("AI 设置");
        app.circle(0.5f, 0.5f, 0.7f, 0.7f);
        assertTrue(app.host().dumpTree(), app.host().texts().contains("已圈 1 处 · 可继续圈选"));
        app.click("讲解圈选内容");
        app.click("发送问题");
        assertTrue(app.host().dumpTree(), app.await(() -> app.host().texts().stream().anyMatch(t -> t.contains("关于“讲解圈选内容”"))));
        String image = server.received.get(0).getJSONObject("selection").getString("image");
        assertTrue(image, image.startsWith("data:image/png;base64,") && image.length() > 100);
    }

    @Test
    public void theOwnModelIsSavedSealedOnTheDeviceAndAnswers() throws Exception {
        standin.DeviceKeyStore.install();
        AppDriver app = open("Allow AI");
        app.click("AI 设置");
        app.click("连接模型");
        app.type("HTTPS API 基础地址", server.origin + "/v1");
        app.type("模型名称", "standin-model");
        app.type("API Key（无密钥服务可留空）", "sk-standin-key");
        app.click("加密保存到本机");
        assertTrue(app.await(() -> new AiRouteSettings(app.activity).savedConfig != null));
        assertEquals("sk-standin-key", new app.sync.NoteIndexStore(app.activity, 1).loadDirectAiConfig().apiKey);

        // Saving closes the settings; the question goes to the saved model.
        ask(app, "", "抛物线的顶点怎么求？");
        assertTrue(app.host().dumpTree(), app.await(() -> app.host().texts().stream().anyMatch(t -> t.contains("第 1 个问题"))));
        assertEquals("standin-model", server.received.get(0).getString("model"));
    }

    @Test
    public void offlineOnlyKeepsEveryRequestInTheAppAndSaysSo() throws Exception {
        AppDriver app = open("仅离线使用");
        ask(app, "", "抛物线的顶点怎么求？");
        app.waitFor(app.activity.getString(2131427442));
        assertTrue(server.received.isEmpty());
    }

    @Test
    public void aStyleSkillThatCannotBeReadStopsTheSendAndTheNextSendGoesOut() throws Exception {
        AppDriver app = open("Allow AI");
        app.click("AI 设置");
        app.click("电脑服务");
        app.type("电脑服务访问码（非模型密钥）", CODE);
        app.click("AI 设置");
        // An installed style skill of a later format stops the send with its message.
        java.io.File skills = new StyleSkillStore(app.activity).skillDirectory(), later = new java.io.File(skills, "style.later.json");
        assertTrue(skills.mkdirs());
        java.nio.file.Files.write(later.toPath(), new org.json.JSONObject().put("format", "paperlab-style-skill")
                .put("schemaVersion", 2).toString().getBytes("UTF-8"));
        ask(app, "", "抛物线的顶点怎么求？");
        app.waitFor("风格技能字段无效");
        // Once it is gone the question is sent again and answered.
        assertTrue(later.delete());
        app.click("发送问题");
        assertTrue(app.host().dumpTree(), app.await(() -> app.host().texts().stream().anyMatch(t -> t.contains("个问题"))));
        assertEquals(1, server.received.size());
    }

    /** Starts past the consent with the stand-in running, and opens the panel. */
    private AppDriver open(String consent) throws Exception {
        server = AssistantServer.startFor(org.robolectric.RuntimeEnvironment.getApplication(), CODE);
        AppDriver app = AppDriver.launchPast(consent);
        app.click("函数");
        return app;
    }

    /** Types the question over the field's text and sends it. */
    private static void ask(AppDriver app, String field, String question) {
        app.type(field, question);
        app.click("发送问题");
    }
}
