/*
 * Writes an extension manifest to storage before launch, enables it on an open board with both
 * permissions, then runs its action and its tool. The answer helper plays the extension's script:
 * after each UI step it reads the request last sent to the runtime page and posts a reply,
 * repeating while new requests arrive. The answered field carries across calls, so each request is
 * answered once, in the order the test triggers them.
 */
package app.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import app.notes.model.PluginObject;
import app.render3.CanvasView;
import com.belvalin.AppDriver;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;
import org.chromium.support_lib_glue.SupportLibReflectionUtil;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Running an extension from the workspace row on a board: its action's object is previewed and inserted, its tool draws
 * an object, and the object panel lists them. The runtime page runs no script here: the test answers the page's
 * requests through the page's bridge object, as the plugin's script would.
 */
@RunWith(RobolectricTestRunner.class)
public class PluginRunTest {
    /**
     * Id of the last request answered; it starts at 0 like any int field, so a request whose id is
     * 0 counts as already answered.
     */
    private int answered;

    private interface Reply {
        Object to(JSONObject request) throws Exception;
    }

    /** Answers the runtime page's requests since the last answer, each with reply's result for it. */
    private void answer(AppDriver app, WebView page, Reply reply) throws Exception {
        app.idle();
        String js = shadowOf(page).getLastEvaluatedJavascript();
        // Expects the last script to be exactly window.receive( followed by one JSON request and a
        // closing parenthesis; anything after the parenthesis would break the parse.
        JSONObject request = new JSONObject(js.substring("window.receive(".length(), js.length() - 1));
        // No new request since the last reply, so the exchange has settled.
        if (request.getInt("id") == answered) return;
        answered = request.getInt("id");
        assertTrue(SupportLibReflectionUtil.postMessage(page, "paperlab",
                new JSONObject().put("id", answered).put("result", reply.to(request)).toString()));
        // A reply can trigger a further request (init, then the action's call), so the helper
        // recurses until the last script repeats an id.
        answer(app, page, reply);
    }

    @Test
    public void actionPreviewAndInsertThenToolDrawsAndTheObjectPanelListsBoth() throws Exception {
        File root = new File(RuntimeEnvironment.getApplication().getFilesDir(), "extensions-v1");
        root.mkdirs();
        // Written before launch so the app finds it at start; the action calls the entry's card
        // function and the input creates objects of type card.
        Files.writeString(new File(root, "demo.cards.json").toPath(), new JSONObject().put("format", "paperlab-extension")
                .put("schemaVersion", 1).put("id", "demo.cards").put("version", "1.0.0").put("name", "Cards").put("sdkVersion", 1)
                .put("entry", new JSONObject().put("source", "function card() {} function run() {}"))
                .put("permissions", new JSONArray().put("document.write").put("input.samples"))
                .put("contributes", new JSONObject("{\"actions\":[{\"id\":\"make\",\"label\":\"Card\",\"function\":\"card\"}],"
                        + "\"inputs\":[{\"id\":\"pen\",\"label\":\"Card pen\",\"objectType\":\"card\"}],"
                        + "\"objects\":[{\"id\":\"card\",\"label\":\"Card\"}]}")).toString());
        AppDriver app = AppDriver.launchPast("仅离线使用");
        app.activity.editor.openDocument("file:///sdcard/Board.xcanvas", "Board.xcanvas", null);
        app.idle();
        app.click("扩展");
        app.click("启用");
        // Ticks the two permissions the manifest asks for before confirming.
        app.clickBeside("修改文档");
        app.clickBeside("读取笔迹采样");
        app.click("确认启用");
        app.click("Close");

        app.click("更多");
        app.click("Card");
        WebView page = app.activity.editor.pluginManager.scripts.get("demo.cards").webView;
        assertEquals("https://appassets.androidplatform.net/assets/plugin-runtime/index.html", page.getUrl());
        // The init request gets null; any other request, here the action's call, gets one card
        // titled Card 1 with rect 10, 10, 200, 120.
        answer(app, page, request -> request.getString("op").equals("init") ? JSONObject.NULL
                : new JSONObject().put("type", "card").put("title", "Card 1").put("rect", new JSONArray(List.of(10, 10, 200, 120))));
        assertTrue(app.host().texts().contains("预览插件结果"));
        app.click("确认插入");

        app.click("更多");
        app.click("Card pen");
        CanvasView board = app.find(CanvasView.class);
        app.drag(board, 300, 300, 340, 330, 380, 360);
        // The stroke's answer is one path through the drag's first and last points, (300, 300) and
        // (380, 360).
        answer(app, page, request -> new JSONArray().put(new JSONObject().put("type", "path")
                .put("points", new JSONArray().put(new JSONArray(List.of(300, 300))).put(new JSONArray(List.of(380, 360))))));
        @SuppressWarnings("unchecked") List<String> objects = ((List<Object>) app.activity.editor.getCanvasController().noteDocument.items).stream()
                .filter(item -> item instanceof PluginObject).map(item -> ((PluginObject) item).type).collect(Collectors.toList());
        // Two card objects: one from the action, and one from the pen, typed by the input's
        // objectType although its answer said path.
        assertEquals(List.of("card", "card"), objects);

        app.click("更多");
        app.click("插件对象");
        // Each row joins the object's label with the interactive mark: the action's object shows
        // its title, and the pen's object shows the tool's label.
        assertTrue(app.host().texts().containsAll(List.of("Card 1 · 可交互", "Card pen · 可交互")));
    }
}
