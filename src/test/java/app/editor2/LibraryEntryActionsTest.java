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

/** A library entry's actions from the start: its row menu's rename, duplicate and move (a folder browser with crumbs); the trash's restore and delete
 *  for good; the colour label filter. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class LibraryEntryActionsTest {

    private static File notes() {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "notes");
    }

    private static AppDriver openLibrary(String... names) throws Exception {
        new File(notes(), "Lessons").mkdirs();
        for (String name : names) assertTrue(new File(notes(), name + ".xnote").createNewFile());
        AppDriver app = AppDriver.launchPast("仅离线使用");
        app.clickLabel("Back");
        app.clickLabel("C");
        app.clickLabel("Add");
        app.waitFor(names[0]);
        return app;
    }

    /** Trashes the entry through the selection bar's one-entry delete. */
    private static void trash(AppDriver app, String name) {
        app.longPress(name);
        app.clickLabel("Delete");
        app.click("Delete");
        assertTrue(app.await(() -> !app.host().texts().contains(name)));
    }

    @Test
    public void theTrashRestoresAnEntryDeletesAnotherForGoodAndEmpties() throws Exception {
        AppDriver app = openLibrary("Week 1", "Week 2", "Week 3");
        for (String name : new String[] {"Week 1", "Week 2", "Week 3"}) trash(app, name);
        // the drawer's trash row shows once the trash holds entries; it opens the trash screen
        app.clickLabel("DeleteForever");
        app.waitFor("Week 1");
        java.util.List<String> rows = new java.util.ArrayList<>(java.util.List.of("Week 1", "Week 2", "Week 3"));
        java.util.List<String> texts = app.host().texts();
        rows.sort(java.util.Comparator.comparingInt(texts::indexOf));
        // the first row's restore puts its entry back where it was
        app.clickLabel("A0");
        assertTrue(app.await(() -> new File(notes(), rows.get(0) + ".xnote").exists() && !app.host().texts().contains(rows.get(0))));
        // the next row's menu asks to delete its entry for good
        app.clickLabel("MoreVert");
        app.clickLabel("secondIcon");
        app.click("Delete forever");
        assertTrue(app.await(() -> !app.host().texts().contains(rows.get(1))));
        assertEquals(1, new File(notes(), ".trash").list().length);
        // emptying the trash deletes the rest
        app.clickLabel("DeleteSweep");
        app.click("Empty trash");
        assertTrue(app.await(() -> !app.host().texts().contains(rows.get(2))));
        assertEquals(0, new File(notes(), ".trash").list().length);
        assertFalse(new File(notes(), rows.get(1) + ".xnote").exists() || new File(notes(), rows.get(2) + ".xnote").exists());
    }

    @Test
    public void aRowMenuRenamesDuplicatesAndMovesItsEntry() throws Exception {
        AppDriver app = openLibrary("Week 1");
        app.clickLabelBeside("Week 1", "MoreVert");
        app.click("Rename");
        app.typeTop("Week 1", "Week 9");
        app.click("OK");
        assertTrue(app.await(() -> new File(notes(), "Week 9.xnote").exists() && app.host().texts().contains("Week 9")));
        // a duplicate is a copy beside it under a free name
        app.clickLabelBeside("Week 9", "MoreVert");
        app.click("Duplicate");
        assertTrue(app.await(() -> new File(notes(), "Week 9 (1).xnote").exists() && app.host().texts().contains("Week 9 (1)")));
        // move browses the library's folders: a folder opens under its crumb, a crumb goes back up to its folder
        assertTrue(new File(notes(), "Lessons/Term 2").mkdirs());
        app.clickLabelBeside("Week 9", "MoreVert");
        app.click("Move");
        app.clickTextInDialog("Lessons");
        app.clickTextInDialog("Term 2");
        app.waitFor("Term 2/");
        app.clickTextInDialog("Lessons/");
        assertTrue(app.await(() -> !app.host().texts().contains("Term 2/") && app.host().texts().contains("Term 2")));
        app.click("OK");
        assertTrue(app.await(() -> new File(notes(), "Lessons/Week 9.xnote").exists()));
        assertFalse(new File(notes(), "Week 9.xnote").exists());
    }

    @Test
    public void aColourLabelChipFiltersTheLibrary() throws Exception {
        // the folders' label sidecars give Week 1 and Lessons/Week 3 a red label
        assertTrue(new File(notes(), "Lessons").mkdirs() && new File(notes(), "Lessons/Week 3.xnote").createNewFile());
        java.nio.file.Files.writeString(new File(notes(), ".xnote").toPath(), "{\"Week 1.xnote\":\"#e53935\"}");
        java.nio.file.Files.writeString(new File(notes(), "Lessons/.xnote").toPath(), "{\"Week 3.xnote\":\"#e53935\"}");
        AppDriver app = openLibrary("Week 1", "Week 2");
        app.click("#e53935");
        assertTrue(app.await(() -> app.host().texts().containsAll(java.util.List.of("Week 1", "Week 3"))
                && !app.host().texts().contains("Week 2")));
        // the chosen chip clears the filter
        app.click("#e53935");
        app.waitFor("Week 2");
    }
}
