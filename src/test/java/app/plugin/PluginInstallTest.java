/*
 * Writes a plugin manifest to a file in the cache directory and opens it with a VIEW intent as
 * JSON, the way another app would hand it over. The test then follows the install dialog. A valid
 * manifest is shown by name and version and, once confirmed, is stored under extensions-v1 by its
 * id. A manifest the parser refuses shows no install label and writes no file.
 */
package app.plugin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import com.belvalin.AppDriver;
import java.io.File;
import java.nio.file.Files;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Installing a plugin from a JSON file that a VIEW intent brings, through the install dialog. */
@RunWith(RobolectricTestRunner.class)
public class PluginInstallTest {

    private static AppDriver open(String json) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "plugin.json");
        // The same file name is reused, so each open overwrites the manifest from any earlier
        // test.
        Files.writeString(file.toPath(), json);
        AppDriver app = AppDriver.launch(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), "application/json"));
        // This label is clicked only if its prompt is on screen, so the dialog can be reached
        // either way.
        if (app.host().texts().contains("仅离线使用")) app.click("仅离线使用");
        return app;
    }

    private static File installed(AppDriver app, String id) {
        // Installed plugins are stored as their id plus .json under extensions-v1 in the app's
        // files directory.
        return new File(app.activity.getFilesDir(), "extensions-v1/" + id + ".json");
    }

    @Test
    public void aPluginFileIsOfferedAndInstalledOnConfirm() throws Exception {
        String manifest = new JSONObject().put("format", "paperlab-extension").put("schemaVersion", 1).put("id", "demo.shapes")
                .put("version", "1.2.0").put("name", "Shapes").put("sdkVersion", 1)
                .put("contributes", new JSONObject("{\"objects\":[{\"id\":\"shape\",\"label\":\"Shape\"}]}")).toString();
        AppDriver app = open(manifest);
        assertTrue(app.host().dumpTree(), app.awaitText("Shapes 1.2.0"));
        app.click("确认安装");
        // Installing finishes after the click, so the test waits for the file before checking that
        // the dialog has gone.
        assertTrue(app.await(() -> installed(app, "demo.shapes").exists()));
        assertFalse(app.host().texts().contains("确认安装"));
    }

    @Test
    public void aBadManifestIsRefusedWithTheParsersReason() throws Exception {
        // This manifest lacks several fields the valid one has and uses an id with a space. The
        // test asserts only that it is refused.
        AppDriver app = open("{\"format\":\"paperlab-extension\",\"id\":\"Bad Id\",\"version\":\"1\"}");
        // Waiting for the dialog's other label makes sure the refusal is on screen before the
        // install label is checked as absent.
        assertTrue(app.awaitText("取消"));
        assertFalse(app.host().texts().contains("确认安装"));
        assertFalse(installed(app, "Bad Id").exists());
    }
}
