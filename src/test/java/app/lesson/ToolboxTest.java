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
import org.robolectric.Shadows;

/**
 * The teaching-aid library from the page editor's toolbar (教具库): it lists the lesson blocks of the note on show,
 * searches them by name, filters them by source, previews one in its web view, and archives the chosen ones.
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

        app.click("抛物线");
        assertTrue(app.host().texts().stream().filter("抛物线"::equals).count() == 1);

        app.clickBeside("抛物线");
        app.click("归档所选");
        assertFalse(app.host().texts().contains("抛物线"));
        assertTrue(app.host().texts().contains("圆柱体"));
        app.click("已归档");
        assertTrue(app.host().texts().contains("抛物线"));
        assertFalse(app.host().texts().contains("圆柱体"));
        assertEquals(1, app.activity.getSharedPreferences("lesson_lan", 0).getStringSet(ToolboxStates.ARCHIVED_KEY, null).size());
    }
}
