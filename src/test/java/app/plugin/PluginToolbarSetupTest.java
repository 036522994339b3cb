/*
 * Enables an extension that contributes one action and one tool, then checks the toolbar setup
 * screen. The test moves the action up a place and uses the control beside the tool to take it out
 * of the row's menu. The checks compare positions in the host's list of visible texts, so they
 * depend on the order in which rows are laid out.
 */
package app.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belvalin.AppDriver;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The workspace's toolbar setup lists an enabled extension's action and tool; moving and hiding them reach the row's menu. */
@RunWith(RobolectricTestRunner.class)
public class PluginToolbarSetupTest {
    @Test
    public void toolbarSetupListsHidesAndMovesTheContributions() throws Exception {
        File root = new File(RuntimeEnvironment.getApplication().getFilesDir(), "extensions-v1");
        root.mkdirs();
        Files.writeString(new File(root, "demo.cards.json").toPath(), new JSONObject().put("format", "paperlab-extension")
                .put("schemaVersion", 1).put("id", "demo.cards").put("version", "1.0.0").put("name", "Cards").put("sdkVersion", 1)
                .put("entry", new JSONObject().put("source", "function run() {}")).put("permissions", new org.json.JSONArray().put("input.samples").put("document.write"))
                .put("contributes", new JSONObject("{\"actions\":[{\"id\":\"make\",\"label\":\"Card\"}],"
                        + "\"inputs\":[{\"id\":\"pen\",\"label\":\"Card pen\"}],\"objects\":[{\"id\":\"ink\",\"label\":\"Ink\"}]}")).toString());
        AppDriver app = AppDriver.launchPast("仅离线使用");
        app.click("扩展");
        app.click("启用");
        app.click("确认启用");
        app.click("工具栏");
        List<String> texts = app.host().texts();
        // The tool row must be listed and must come before the action row.
        assertTrue(texts.indexOf("Card pen") >= 0 && texts.indexOf("Card pen") < texts.indexOf("Card"));

        // The text two places before Card is taken as the neighbouring entry, the one the move
        // should pass.
        String previous = texts.get(texts.indexOf("Card") - 2);
        app.clickAfter("Card", "上移");
        texts = app.host().texts();
        // lastIndexOf is used because the neighbour's label may also appear elsewhere on the
        // screen.
        assertTrue(texts.indexOf("Card") < texts.lastIndexOf(previous));
        app.clickBeside("Card pen");
        // The row's menu lists the extension's visible contributions before its own entries.
        app.click("更多");
        texts = app.host().texts();
        // Between the menu button and the settings mark only Card remains, so the tool toggled at
        // the line above is gone from the menu.
        assertEquals(List.of("Card"), texts.subList(texts.indexOf("更多") + 1, texts.indexOf("⚙")));
    }
}
