package app.editor2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belvalin.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The library from the start: the editor toolbar's back opens the library's home, whose menu opens the library. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class LibraryTest {

    @Test
    public void backOpensTheLibraryAndItsNotesFolder() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        app.click("Back");
        // the home screen's menu button (its icon has no label) opens the library in place of the editor
        app.click("C");
        assertTrue(app.host().texts().contains("我的书桌"));
        assertFalse(app.host().dumpTree().contains("(Pen)"));
        // with no folder chosen, the add button makes the app's own notes folder the library's folder
        app.click("Add");
        assertEquals("content://com.belvalin.documents/tree/root", app.activity.editor.getTitle());
    }
}
