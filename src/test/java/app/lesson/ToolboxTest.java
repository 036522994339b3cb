package app.lesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;
import app.geometry.Rect2;
import app.notes.model.ItemGroup;
import app.notes.model.LessonItem;
import com.belvalin.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import standin.Standins;
import android.provider.DocumentsContract;
import app.editor2.NoteEditor;
import app.settings.Settings2;
import com.belvalin.platform.AppStorageDocumentsProvider;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The teaching-aid library from the page editor's toolbar (教具库): it lists the lesson blocks of the note on show,
 * searches them by name, filters them by source, previews one in its web view, renames it, and archives the chosen ones.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolboxTest {
    @Test
    public void theLibraryListsSearchesFiltersPreviewsAndArchivesTheNotesTools() {
        AppDriver app = AppDriver.launchPast("Allow AI");
        ItemGroup page = (ItemGroup) app.activity.editor.canvasState.document.pages.get(0);
        page.items.add(new LessonItem("抛物线", "<p>parabola</p>", new Rect2(0, 0, 300, 200), null, null, 120));
        page.items.add(new LessonItem("圆柱体", "<p>cylinder</p>", new Rect2(0, 300, 300, 500), null, null, 120));
        app.click("教具库");
        app.waitFor("抛物线");
        assertTrue(app.host().texts().contains("教具 · 2"));

        app.type("搜索教具名称", "圆柱");
        assertTrue(app.host().texts().contains("圆柱体"));
        assertFalse(app.host().texts().contains("抛物线"));
        app.type("圆柱", "");
        app.click("创作");
        assertTrue(app.host().texts().contains("没有匹配的教具，请调整搜索或来源"));
        app.click("笔记");
        assertTrue(app.host().texts().contains("抛物线"));

        app.click("抛物线");
        WebView preview = app.find(WebView.class);
        // the preview page carries the tool's html in Base64
        String html = java.util.Base64.getEncoder().encodeToString("<p>parabola</p>".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        assertTrue(Shadows.shadowOf(preview).getLastLoadDataWithBaseURL().data.contains(html));

        // renamed from its preview: the library lists it under the new name
        app.click("重命名");
        app.typeTop("抛物线", "二次函数图像");
        app.click("保存");
        assertTrue(app.host().texts().contains("二次函数图像"));
        app.click("二次函数图像");
        assertFalse(app.host().texts().contains("抛物线"));

        app.clickBeside("二次函数图像");
        app.click("归档所选");
        assertFalse(app.host().texts().contains("二次函数图像"));
        assertTrue(app.host().texts().contains("圆柱体"));
        app.click("已归档");
        assertTrue(app.host().texts().contains("二次函数图像"));
        assertFalse(app.host().texts().contains("圆柱体"));
        assertEquals(1, app.activity.getSharedPreferences("lesson_lan", 0).getStringSet(ToolboxStates.ARCHIVED_KEY, null).size());
    }

    @Test
    public void theReceiveTabFetchesWhatTheComputerSentAndSavesItAsANote() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Robolectric.buildContentProvider(AppStorageDocumentsProvider.class).create();
        try (Standins standins = Standins.startAll(context)) {
            standins.computer.offer("Waves", new JSONArray().put(new JSONObject().put("title", "Waves").put("html", "<p>w</p>")
                    .put("width", 400).put("height", 300)));
            AppDriver app = AppDriver.launchPast("Allow AI");
            NoteEditor editor = app.activity.editor;
            String tree = DocumentsContract.buildTreeDocumentUri("com.belvalin.documents", "root").toString();
            editor.saveSettings(Settings2.copy$default(editor.loadSettings(), null, null, null, null, 0, null, null, 0, null, null,
                    tree, false, false, null, null, null, null, null, 0.0, null, null, null, null, null, 0x3ffffff & ~0x400));
            app.click("教具库");
            app.click("接收电脑发来的内容");
            app.waitFor("接收电脑发来的内容");
            app.click("刷新");
            app.waitFor("Waves · 1 个教具");
            app.click("接收到教具库 · 保存为新笔记");
            // saved as a new note and acknowledged: the computer holds nothing more; the library loads again
            app.waitFor("已接收 1 份内容，已保存到书桌，可离线交互和书写。");
            assertFalse(app.host().texts().contains("Waves · 1 个教具"));
            assertTrue(new java.io.File(context.getFilesDir(), "notes/Waves.xnote").isFile());
        } finally {
            app.render2.RenderHelpers.sharedInstance = null;
        }
    }
}
