package app.lesson;

import static org.junit.Assert.assertEquals;

import com.belvalin.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The AI settings in the assistant panel after the start: the free model's quota is read (and refused while no
 * account is signed in) on opening and on refresh, and the route chosen there is kept.
 */
@RunWith(RobolectricTestRunner.class)
public class AiSettingsTest {
    @Test
    public void theFreeQuotaNeedsAnAccountAndTheChosenRouteIsKept() {
        AppDriver app = AppDriver.launchPast("Allow AI");
        app.click("函数");
        app.click("AI 设置");
        app.waitFor("请先登录页间账号，再使用每日免费模型");
        app.click("刷新免费额度");
        app.waitFor("请先登录页间账号，再使用每日免费模型");

        // The chosen route is kept for the next start, and the own model's fields show.
        app.click("连接模型");
        assertEquals(AccountTier.DIRECT, new AiRouteSettings(app.activity).getRoute());
        app.waitFor("模型名称");
    }
}
