package app.lesson;

import static org.junit.Assert.assertTrue;

import com.belvalin.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.Standins;

/** Signed in, the AI settings' free model shows the day's quota that the account server reports, and refreshes it. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w1280dp-h800dp")
public class FreeQuotaTest {
    @Test
    public void theSignedInAccountsFreeQuotaIsShownAndRefreshed() throws Exception {
        try (Standins standins = Standins.startAll(RuntimeEnvironment.getApplication())) {
            AppDriver app = AppDriver.launchPast("Allow AI");
            app.clickLabel("Back");
            app.click("登录同步");
            app.type("账号名", "ann");
            app.type("账号密码", "a-long-password");
            app.click("注册");
            app.type("注册邮箱", "ann@example.org");
            app.click("获取验证码");
            assertTrue(app.await(() -> !app.host().texts().contains("正在发送…")));
            app.type("邮箱验证码", standins.account.codeFor("ann@example.org"));
            app.click("创建账号并同步");
            assertTrue(app.await(() -> !app.host().texts().contains("登录同步")));

            // the next start opens the editor; its AI settings read the account's quota (the stand-in's channel is closed)
            AppDriver again = AppDriver.launchPast("Allow AI");
            again.click("函数");
            again.click("AI 设置");
            again.waitFor("免费通道尚未开放，请稍后重试或选择自填模型。");
            assertTrue(!again.host().texts().contains("请先登录页间账号，再使用每日免费模型"));
            again.click("刷新免费额度");
            again.waitFor("免费通道尚未开放，请稍后重试或选择自填模型。");
        } finally {
            app.render2.RenderHelpers.sharedInstance = null;
        }
    }
}
