package app.plugin;

import static org.junit.Assert.assertTrue;

import com.belvalin.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The extension panel's SDK 示例 tab installs a sample as an ordinary extension, which the 扩展 tab lists and enables. */
@RunWith(RobolectricTestRunner.class)
public class PluginSamplesTest {
    @Test
    public void aSampleInstallsAndIsEnabledFromTheExtensionsTab() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        app.click("扩展");
        app.click("SDK 示例");
        app.click("安装 自定义学习工作区");
        assertTrue(app.awaitText("自定义学习工作区 1.0.0 · 已停用"));
        app.clickAfter("自定义学习工作区 1.0.0 · 已停用", "启用");
        app.click("确认启用");
        assertTrue(app.host().texts().contains("自定义学习工作区 1.0.0 · 已启用"));
    }
}
