/*
 * Checks that the library's grid on a narrow 420dp screen puts two notes in one row. It makes two
 * empty note files in the app's notes folder and opens the library through the editor's Back, the
 * home's unlabelled menu button and Add. It then compares where the two entries were laid out.
 */
package app.editor2;

import static org.junit.Assert.assertTrue;

import M0.LayoutNode;
import com.belvalin.AppDriver;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The library's grid view from the start: the folder's notes stand side by side in the grid's cells. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w420dp-h800dp")
public class LibraryGridTest {

    @Test
    public void theNotesStandSideBySideInTheGridsCells() throws Exception {
        File notes = new File(RuntimeEnvironment.getApplication().getFilesDir(), "notes");
        assertTrue(notes.mkdirs() && new File(notes, "Alpha.note").createNewFile() && new File(notes, "Week 1.note").createNewFile());
        AppDriver app = AppDriver.launchPast("仅离线使用");
        app.clickLabel("Back");
        app.clickLabel("C");
        app.clickLabel("Add");
        app.waitFor("Week 1");
        app.waitFor("Alpha");
        LayoutNode alpha = app.host().nodeOf("Alpha"), week = app.host().nodeOf("Week 1");
        // A shared top edge with different left edges means the cells stand side by side rather
        // than stacked.
        assertTrue(alpha.y == week.y && alpha.x != week.x);
    }
}
