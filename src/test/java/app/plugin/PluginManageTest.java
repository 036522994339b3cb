/*
 * Runs the app past the prompt with the label it names and opens the extension panel. It then
 * installs two versions of one manifest through the file picker and drives each management action
 * in turn. Every row label joins name, version and status, so each step is checked from the text
 * it leaves on screen. Grants are also read from the plugin registry. The manifest asks only for
 * document writing, so that is the one grant the enable dialog can give.
 */
package app.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import com.belvalin.AppDriver;
import java.io.File;
import java.nio.file.Files;
import java.util.Set;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Managing an extension through the workspace's extension panel: update, enable with grants, revoke, disable, roll back, uninstall. */
@RunWith(RobolectricTestRunner.class)
public class PluginManageTest {
    private static void installFromFile(AppDriver app, String version) throws Exception {
        // Each version gets its own file name, so the first install's file is not overwritten by
        // the second.
        File file = new File(app.activity.getCacheDir(), "shapes-" + version + ".json");
        Files.writeString(file.toPath(), new JSONObject().put("format", "paperlab-extension").put("schemaVersion", 1)
                .put("id", "demo.shapes").put("version", version).put("name", "Shapes").put("sdkVersion", 1)
                .put("permissions", new org.json.JSONArray().put("document.write"))
                .put("contributes", new JSONObject("{\"objects\":[{\"id\":\"shape\",\"label\":\"Shape\"}]}")).toString());
        app.click("从文件安装插件");
        // The picker intent the click started is answered with the file's URI as a successful
        // result, as if the user had picked the file.
        Intent picker = shadowOf(app.activity).getNextStartedActivityForResult().intent;
        shadowOf(app.activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Idling lets the install run before the caller reads the row.
        app.idle();
    }

    @Test
    public void updateEnableRevokeDisableRollBackAndUninstall() throws Exception {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        PluginRegistry registry = app.activity.editor.pluginManager.registry;
        app.click("扩展");
        installFromFile(app, "1.0.0");
        // Installing 1.1.0 over 1.0.0 leaves the plugin disabled and keeps 1.0.0, which the
        // rollback below brings back.
        installFromFile(app, "1.1.0");
        assertTrue(app.host().texts().contains("Shapes 1.1.0 · 已停用"));

        app.click("启用");
        // Ticks the box beside the permission's label, so confirming grants document writing.
        app.clickBeside("修改文档");
        app.click("确认启用");
        assertTrue(app.host().texts().contains("Shapes 1.1.0 · 已启用"));
        // The grant set holds exactly the ticked permission and nothing else.
        assertEquals(Set.of(Permission.DOCUMENT_WRITE), registry.plugins.get("demo.shapes").grants);
        app.clickAfter("Shapes 1.1.0 · 已启用", "停用");
        assertTrue(app.host().texts().contains("Shapes 1.1.0 · 已停用"));
        // Enabled again without the grant ticked: the grant is revoked.
        app.click("启用");
        app.click("确认启用");
        assertEquals(Set.of(), registry.plugins.get("demo.shapes").grants);

        // Rolling back shows 1.0.0 and keeps the plugin enabled.
        app.clickAfter("Shapes 1.1.0 · 已启用", "回退到上一版本");
        assertTrue(app.host().texts().contains("Shapes 1.0.0 · 已启用"));
        app.clickAfter("Shapes 1.0.0 · 已启用", "删除");
        assertFalse(app.host().texts().contains("Shapes 1.0.0 · 已启用"));
        // Uninstalling also deletes the stored manifest file.
        assertFalse(new File(app.activity.getFilesDir(), "extensions-v1/demo.shapes.json").exists());
        // With the note workspace switched off the row stays (it threw for want of a workspace).
        app.clickAfter("分页笔记 1.0.0 · 已启用", "停用");
        assertTrue(app.host().texts().containsAll(java.util.List.of("分页笔记 1.0.0 · 已停用", "更多")));
    }
}
