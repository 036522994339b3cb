package app.editor2;

import static org.junit.Assert.assertTrue;

import com.belvalin.AppDriver;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The library's column view from the start: a folder opens as the next column, a picked note shows in the pane beside. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class ColumnsViewTest {

    @Test
    public void aFolderOpensAsTheNextColumnAndANoteShowsItsDetails() throws Exception {
        File notes = new File(RuntimeEnvironment.getApplication().getFilesDir(), "notes");
        assertTrue(new File(notes, "Lessons").mkdirs());
        assertTrue(new File(notes, "Lessons/Week 2.note").createNewFile());
        assertTrue(new File(notes, "Week 1.note").createNewFile());
        AppDriver app = AppDriver.launchPast("仅离线使用");
        app.clickLabel("Back");
        app.clickLabel("C");
        app.clickLabel("Add");
        app.waitFor("Week 1");
        app.clickLabel("Columns");
        app.waitFor("Lessons");
        app.click("Lessons");
        // each folder keeps its own layout: in columns too, the folder's column opens beside its parent's
        app.waitFor("Week 2");
        app.clickLabel("Columns");
        app.waitFor("Lessons · 1");
        app.click("Week 2");
        // the picked note's pane beside the columns shows it (the library's entry item) in place of the hint
        assertTrue(app.await(() -> app.host().texts().stream().filter("Week 2"::equals).count() == 2));
        assertTrue(!app.host().texts().contains("Select an item to see its details"));
        assertTrue(app.host().texts().contains("Week 1"));
        // the pane names where the note lies: the library's title, then the folders opened, as breadcrumbs
        assertTrue(app.host().texts().contains("Belvalin notes / Lessons"));
    }
}
