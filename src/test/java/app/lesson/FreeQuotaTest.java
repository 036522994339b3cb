package app.lesson;

import static org.junit.Assert.assertTrue;

import com.belvalin.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.Standins;

/**
 * Signed in, the AI settings' free model shows the day's quota that the account server reports; a question on the free
 * model is answered through the account's claim, and the refreshed quota shows the calls it spent.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w1280dp-h800dp")
public class FreeQuotaTest {
    @Test
    public void theFreeModelAnswersASignedInAccountAndSpendsItsQuota() throws Exception {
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

            // the next start opens the editor; its AI settings show the account's free quota, and the free model answers
            AppDriver again = AppDriver.launchPast("Allow AI");
            again.click("函数");
            again.click("AI 设置");
            again.waitFor("今日剩余 100 / 100 次");
            again.type("", "抛物线的顶点怎么求？");
            again.click("发送问题");
            assertTrue(again.host().dumpTree(), again.await(() -> again.host().texts().stream().anyMatch(t -> t.contains("第 1 个问题"))));
            // the settings stay open: the quota shown is read again by the refresh
            assertTrue(again.host().texts().contains("今日剩余 100 / 100 次"));
            again.click("刷新免费额度");
            assertTrue(again.host().dumpTree(), again.await(() -> again.host().texts().stream()
                    .anyMatch(t -> t.matches("今日剩余 9\\d / 100 次"))));
        } finally {
            app.render2.RenderHelpers.sharedInstance = null;
        }
    }
}
