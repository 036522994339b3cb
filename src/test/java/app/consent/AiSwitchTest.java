package app.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belvalin.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The AI switch in the assistant panel's AI settings: AI is turned off (offline only), and on again through the consent;
 * the next question sees each change.
 */
@RunWith(RobolectricTestRunner.class)
public class AiSwitchTest {
    private static final String OFF = "AI requests are turned off. Allow network access for AI to ask the assistant.";

    @Test
    public void aiTurnsOffAndOnAgainThroughTheConsent() {
        AppDriver app = AppDriver.launchPast("Allow AI");
        app.click("函数");
        app.click("AI 设置");
        app.click("Turn off AI");
        assertEquals(AiChoice.OFFLINE_ONLY, new AiNetworkChoiceStore(app.activity).getChoice());
        app.waitFor("Network access for AI is off.");
        app.click("AI 设置");
        app.type("", "什么是抛物线");
        app.click("发送问题");
        app.waitFor(OFF);
        app.click("AI 设置");

        app.click("Allow AI");
        app.waitFor("Allow the AI assistant?");
        assertEquals(AiChoice.OFFLINE_ONLY, new AiNetworkChoiceStore(app.activity).getChoice());
        app.click("Allow AI");
        assertEquals(AiChoice.AI_ENABLED, new AiNetworkChoiceStore(app.activity).getChoice());
        app.waitFor("Turn off AI");
        app.click("AI 设置");
        app.click("发送问题");
        // past the consent, the free model (the default route) wants an account
        app.waitFor("请先登录页间账号，再使用每日免费模型");
        assertTrue(!app.host().texts().contains(OFF));
    }
}
