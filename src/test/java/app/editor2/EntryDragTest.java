package app.editor2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import M0.LayoutNode;
import com.belvalin.AppDriver;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The library's drag and drop: selected entries dragged onto a folder move into it (SelectionSyncLambda). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class EntryDragTest {

    @Test
    public void aSelectedNoteDroppedOnAFolderMovesIntoIt() throws Exception {
        File notes = new File(RuntimeEnvironment.getApplication().getFilesDir(), "notes");
        assertTrue(new File(notes, "Lessons").mkdirs() && new File(notes, "Week 1.note").createNewFile());
        AppDriver app = AppDriver.launchPast("仅离线使用");
        app.clickLabel("Back");
        app.clickLabel("C");
        app.clickLabel("Add");
        app.waitFor("Week 1");
        app.longPress("Week 1");
        LayoutNode from = app.host().nodeOf("Week 1"), to = app.host().nodeOf("Lessons");
        float x0 = from.x + from.width / 2f, y0 = from.y + from.height / 2f;
        float x1 = to.x + to.width / 2f, y1 = to.y + to.height / 2f;
        // the move past the touch slop starts the drag; the dragged entry follows the moves after it
        app.drag(app.host(), x0, y0, x0 + 30, y0, x1 + 30, y1, x1 + 30, y1);
        assertTrue(app.await(() -> new File(notes, "Lessons/Week 1.note").exists()));
        assertFalse(new File(notes, "Week 1.note").exists());
    }
}
