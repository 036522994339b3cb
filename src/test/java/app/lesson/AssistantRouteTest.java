/*
 * Checks that the route chosen in AiRouteSettings is stored, not just held in the object, and that
 * DirectAiConfig.validate trims its fields, drops a trailing slash and lets a loopback address use
 * plain http. It also checks that validate refuses a remote plain-http address and a model name
 * with a space, each with its own message.
 */
package app.lesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AssistantRouteTest {
    @Test
    public void theChosenRouteIsKeptAndAModelServiceMustBeHttpsUnlessLocal() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AiRouteSettings settings = new AiRouteSettings(context);
        // With no saved model service the free route is the default.
        assertEquals(AccountTier.FREE, settings.getRoute());
        // A fresh instance on the same context must read COMPUTER back.
        settings.setRoute(AccountTier.COMPUTER);
        AiRouteSettings reopened = new AiRouteSettings(context);
        assertEquals(AccountTier.COMPUTER, reopened.getRoute());
        assertEquals("电脑服务", reopened.routeLabel());

        DirectAiConfig local = new DirectAiConfig(" http://127.0.0.1:8080/v1/ ", " model-a ", " key ").validate();
        assertEquals("http://127.0.0.1:8080/v1", local.baseUrl);
        assertEquals("model-a", local.model);
        assertEquals("key", local.apiKey);
        try {
            // Plain http to a host that is not local must throw; reaching fail() would mean
            // validate accepted it.
            new DirectAiConfig("http://models.example.com/v1", "model-a", "key").validate();
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("模型服务地址须为 HTTPS", expected.getMessage());
        }
        try {
            // The address is valid HTTPS here, so only the inner space in the model name can cause
            // the refusal.
            new DirectAiConfig("https://models.example.com/v1", "model a", "key").validate();
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("请填写模型名称（不含空格）", expected.getMessage());
        }
    }
}
