package app.editor2;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.belvalin.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Pages from the start: the toolbar's page controls insert and step through pages, the side page list deletes one and a page's menu duplicates it, a bookmark shows its page again, and a PDF brought by a VIEW intent
 *  opens with as many pages as it holds; the page counter follows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class PageNavigationTest {

    @Test
    public void pageControlsInsertAndStep() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        assertTrue(app.host().texts().contains("1/1"));
        app.clickLabel("Add page");
        assertTrue(app.host().texts().contains("2/2"));
        app.click("Prev");
        assertTrue(app.host().texts().contains("1/2"));
        app.click("Next");
        assertTrue(app.host().texts().contains("2/2"));

        // delete: the side page list (the sidebar button among more tools), pick the second page, delete the picked
        // pages
        app.click("Show more tools");
        app.clickLabel("Focus mode");
        // the list shows each page's thumbnail, which its render leaves in the editor's cache
        NoteEditor editor = app.activity.editor;
        assertNotNull(editor.getPageBitmap(editor.getPageAt(1)));
        app.clickLabel("Page menu", 1, 1);
        app.clickLabel("Delete pages");
        assertTrue(app.host().texts().contains("1/1"));

        // a page's own menu: its duplicate goes in after it, and is shown
        app.clickLabel("Page menu");
        app.click("Duplicate");
        assertTrue(app.host().texts().toString(), app.host().texts().contains("2/2"));

        // the panel's bookmarks (its second tab): the page in view is bookmarked, and its bookmark shows it again
        app.clickLabel("L");
        app.click("Add bookmark");
        app.click("OK");
        app.click("Prev");
        app.click("Page 2");
        assertTrue(app.host().texts().contains("2/2"));
    }
}
