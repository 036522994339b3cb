package app.consent;

import static org.junit.Assert.assertEquals;

import com.belvalin.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The AI switch in the assistant panel's AI settings: AI is turned off (offline only), and on again through the consent. */
@RunWith(RobolectricTestRunner.class)
public class AiSwitchTest {
    @Test
    public void aiTurnsOffAndOnAgainThroughTheConsent() {
        AppDriver app = AppDriver.launchPast("Allow AI");
        app.click("函数");
        app.click("AI 设置");
        app.click("Turn off AI");
        assertEquals(AiChoice.OFFLINE_ONLY, new AiNetworkChoiceStore(app.activity).getChoice());
        app.waitFor("Network access for AI is off.");

        app.click("Allow AI");
        app.waitFor("Allow the AI assistant?");
        assertEquals(AiChoice.OFFLINE_ONLY, new AiNetworkChoiceStore(app.activity).getChoice());
        app.click("Allow AI");
        assertEquals(AiChoice.AI_ENABLED, new AiNetworkChoiceStore(app.activity).getChoice());
        app.waitFor("Turn off AI");
    }
}
