package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.editor2.NoteEditor;
import com.belvalin.AppDriver;
import java.io.File;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;

/** B1 from the start: the library's list view heads its rows with column heads (size and date too, on a wide screen), and a tap on the name head sorts the folder by name. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class LibraryColumnsTest {

    @Test
    public void theNameColumnHeadSortsTheListByName() throws Exception {
        File notes = new File(RuntimeEnvironment.getApplication().getFilesDir(), "notes");
        assertTrue(notes.mkdirs());
        String[] names = {"Alpha", "Mid", "Zed"};
        long[] hoursOld = {2, 1, 3};
        for (int i = 0; i < 3; i++) {
            File note = new File(notes, names[i] + ".note");
            assertTrue(note.createNewFile() && note.setLastModified(System.currentTimeMillis() - hoursOld[i] * 3_600_000L));
        }
        AppDriver app = AppDriver.launchPast("仅离线使用");
        app.clickLabel("Back");
        app.clickLabel("C");
        app.clickLabel("Add");
        app.waitFor("Alpha");
        app.clickLabel("List");
        // the list's own heads over its rows, besides the sort chips: the screen beside the drawer's menu is wide enough
        // (720 dp) for the size and date columns
        assertEquals(2, Collections.frequency(app.host().texts(), "Size"));
        assertEquals(2, Collections.frequency(app.host().texts(), "Date modified"));
        app.click("Name");
        NoteEditor editor = app.activity.editor;
        assertEquals(SortKeyEnum.NAME, editor.viewConfig(NoteEditor.viewKey(editor.getTitle(), "root")).sortKey);
        // newest first before, by name now (the order stays descending)
        assertTrue(app.await(() -> {
            List<String> texts = app.host().texts();
            return texts.indexOf("Zed") < texts.indexOf("Mid") && texts.indexOf("Mid") < texts.indexOf("Alpha");
        }));
    }
}
