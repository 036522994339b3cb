package app.editor2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belvalin.AppDriver;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The library from the start: the editor toolbar's back opens the library, which browses the notes folder. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class LibraryTest {

    @Test
    public void backOpensTheLibraryWhichBrowsesTheNotesFolder() throws Exception {
        File notes = new File(RuntimeEnvironment.getApplication().getFilesDir(), "notes");
        assertTrue(new File(notes, "Lessons").mkdirs());
        assertTrue(new File(notes, "Lessons/Week 2.note").createNewFile());
        assertTrue(new File(notes, "Week 1.note").createNewFile());
        AppDriver app = AppDriver.launchPast("仅离线使用");
        app.click("Back");
        // the home screen's menu button (its icon has no label) opens the library in place of the editor
        app.click("C");
        assertTrue(app.host().texts().contains("我的书桌"));
        assertFalse(app.host().dumpTree().contains("(Pen)"));
        // with no folder chosen, the add button makes the app's own notes folder the library's folder
        app.click("Add");
        assertEquals("content://com.belvalin.documents/tree/root", app.activity.editor.getTitle());
        app.waitFor("Week 1");
        assertTrue(app.host().texts().contains("1 Folders · 1 Files"));
        app.click("Lessons");
        app.waitFor("Week 2");
        assertFalse(app.host().texts().contains("Week 1"));
    }
}
