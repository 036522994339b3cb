package app.editor2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belvalin.AppDriver;
import app.settings.SortKeyEnum;
import app.settings.SwitcherLayout;
import java.io.File;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The library from the start: the editor toolbar's back opens the library, which browses the notes folder. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class LibraryTest {

    private static File notes() {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "notes");
    }

    /** The library's own notes folder, opened from the editor as a user does. */
    private static AppDriver openLibrary() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        app.clickLabel("Back");
        app.clickLabel("C");
        app.clickLabel("Add");
        return app;
    }

    @Test
    public void backOpensTheLibraryWhichBrowsesTheNotesFolder() throws Exception {
        File notes = notes();
        assertTrue(new File(notes, "Lessons").mkdirs());
        assertTrue(new File(notes, "Lessons/Week 2.note").createNewFile());
        assertTrue(new File(notes, "Week 1.note").createNewFile());
        AppDriver app = AppDriver.launchPast("仅离线使用");
        app.clickLabel("Back");
        // the home screen's menu button (its icon has no label) opens the library in place of the editor
        app.clickLabel("C");
        assertTrue(app.host().texts().contains("我的书桌"));
        assertFalse(app.host().dumpTree().contains("(Pen)"));
        // with no folder chosen, the add button makes the app's own notes folder the library's folder
        app.clickLabel("Add");
        assertEquals("content://com.belvalin.documents/tree/root", app.activity.editor.getTitle());
        app.waitFor("Week 1");
        assertTrue(app.host().texts().contains("1 Folders · 1 Files"));
        app.click("Lessons");
        app.waitFor("Week 2");
        assertFalse(app.host().texts().contains("Week 1"));
        // the back key leaves the folder for its parent
        app.pressBack();
        app.waitFor("Week 1");
        assertFalse(app.host().texts().contains("Week 2"));
    }

    @Test
    public void layoutAndSortChangeTheFolderView() throws Exception {
        File alpha = new File(notes(), "Alpha.note");
        File week = new File(notes(), "Week 1.note");
        assertTrue(notes().mkdirs() && alpha.createNewFile() && week.createNewFile());
        assertTrue(week.setLastModified(alpha.lastModified() - 3_600_000L));
        AppDriver app = openLibrary();
        app.waitFor("Week 1");
        // newest first, then by name (the order stays descending): Z to A
        List<String> texts = app.host().texts();
        assertTrue(texts.indexOf("Alpha") < texts.indexOf("Week 1"));
        app.click("Name");
        assertTrue(app.await(() -> app.host().texts().indexOf("Week 1") < app.host().texts().indexOf("Alpha")));
        NoteEditor editor = app.activity.editor;
        String folderView = NoteEditor.viewKey(editor.getTitle(), "root");
        assertEquals(SortKeyEnum.NAME, editor.viewConfig(folderView).sortKey);
        app.clickLabel("List");
        assertEquals(SwitcherLayout.LIST, editor.viewConfig(folderView).layout);
        assertTrue(app.host().texts().contains("Alpha"));
    }

    @Test
    public void newFolderAndNewNoteAreMadeInTheOpenFolder() throws Exception {
        notes().mkdirs();
        AppDriver app = openLibrary();
        app.clickLabel("CreateNewFolder");
        app.typeTop("", "Physics");
        app.click("OK");
        // the dialog closes once the folder is made, and the list shows it
        assertTrue(app.await(() -> !app.host().texts().contains("New folder") && app.host().texts().contains("Physics")));
        assertTrue(new File(notes(), "Physics").isDirectory());
        // a new note: the sheet offers a free name and the new-note paper (A4 portrait by default)
        app.clickLabel("NoteAdd");
        assertTrue(app.host().texts().contains("210 × 297 mm"));
        app.type("未命名_1", "Optics");
        app.click("创建并打开");
        assertTrue(app.await(() -> !app.host().texts().contains("210 × 297 mm") && new File(notes(), "Optics.xnote").length() > 0));
    }

    @Test
    public void aNewNoteOpensInTheEditorAndTheLibraryOpensItAgain() throws Exception {
        notes().mkdirs();
        AppDriver app = openLibrary();
        app.clickLabel("NoteAdd");
        app.type("未命名_1", "Optics");
        app.click("创建并打开");
        // the new note opens in the editor in place of the library
        NoteEditor editor = app.activity.editor;
        assertTrue(app.await(() -> app.host().dumpTree().contains("(Pen)")));
        assertTrue(editor.getCurrentUri().endsWith("Optics.xnote"));
        Object made = editor.canvasState.document;
        assertEquals(1, editor.canvasState.document.pages.size());
        app.clickLabel("Back");
        app.clickLabel("C");
        app.waitFor("Optics");
        app.click("Optics");
        // opened from the library, the note is read back from its file
        assertTrue(app.await(() -> app.host().dumpTree().contains("(Pen)")));
        assertTrue(made != editor.canvasState.document);
        assertEquals(1, editor.canvasState.document.pages.size());
    }

    @Test
    public void aNewCanvasIsMadeInTheOpenFolderAndOpensAsABoardUnderItsName() {
        notes().mkdirs();
        AppDriver app = openLibrary();
        app.clickLabel("Draw");
        app.type("未命名_1", "Tectonics");
        app.click("OK");
        assertTrue(app.await(() -> app.activity.editor.isInfiniteCanvas()));
        assertTrue(app.activity.editor.getCurrentUri().endsWith(".xcanvas"));
        assertTrue(new File(notes(), "Tectonics.xcanvas").isFile());
        // the board's toolbar shows its name
        assertTrue(app.host().dumpTree(), app.host().texts().contains("Tectonics"));
    }

    @Test
    public void aLongPressSelectsAnEntryThatTheSelectionBarTrashes() throws Exception {
        File notes = notes();
        assertTrue(new File(notes, "Lessons").mkdirs());
        assertTrue(new File(notes, "Week 1.note").createNewFile());
        AppDriver app = openLibrary();
        app.waitFor("Week 1");
        app.longPress("Week 1");
        // the selection bar counts the one entry; its one-entry button asks to delete it
        assertTrue(app.host().texts().contains("1"));
        app.clickLabel("Delete");
        assertTrue(app.host().texts().contains("Delete note?"));
        app.click("Delete");
        assertTrue(app.await(() -> !app.host().texts().contains("Week 1")));
        assertTrue(new File(notes, "Lessons").isDirectory());
        assertFalse(new File(notes, "Week 1.note").exists());
        File[] trashed = new File(notes, ".trash").listFiles();
        assertEquals(1, trashed.length);
        assertTrue(new File(trashed[0], "Week 1.note").exists());
    }

    @Test
    public void selectedEntriesAreCopiedOrCutAndPastedIntoAnotherFolder() throws Exception {
        File notes = notes();
        assertTrue(new File(notes, "Lessons").mkdirs());
        assertTrue(new File(notes, "Week 1.note").createNewFile() && new File(notes, "Week 2.note").createNewFile()
                && new File(notes, "Week 3.note").createNewFile());
        AppDriver app = openLibrary();
        app.waitFor("Week 1");
        app.longPress("Week 1");
        // while entries are selected, a tap adds another
        app.click("Week 2");
        assertTrue(app.host().texts().contains("2"));
        // the bar's copy clips the selection and ends it
        app.clickLabel("Copy");
        assertFalse(app.host().dumpTree().contains("(Copy)"));
        app.click("Lessons");
        app.clickLabel("Paste");
        app.waitFor("Week 2");
        assertTrue(new File(notes, "Lessons/Week 1.note").exists() && new File(notes, "Week 1.note").exists());
        assertTrue(new File(notes, "Lessons/Week 2.note").exists());
        // the clip is used up
        assertTrue(app.await(() -> !app.host().dumpTree().contains("(Paste)")));
        // a cut is moved by its paste
        app.pressBack();
        app.waitFor("Week 3");
        app.longPress("Week 3");
        app.clickLabel("Cut");
        app.click("Lessons");
        app.clickLabel("Paste");
        assertTrue(app.await(() -> new File(notes, "Lessons/Week 3.note").exists() && !new File(notes, "Week 3.note").exists()));
    }

    @Test
    public void searchFindsNotesByName() throws Exception {
        File notes = notes();
        assertTrue(new File(notes, "Lessons").mkdirs());
        assertTrue(new File(notes, "Week 1.note").createNewFile());
        assertTrue(new File(notes, "Alpha.note").createNewFile());
        AppDriver app = openLibrary();
        app.waitFor("Week 1");
        // the search field filters the folder by name as it is typed
        app.type("", "wee");
        assertTrue(app.await(() -> app.host().texts().contains("Week 1") && !app.host().texts().contains("Alpha")
                && !app.host().texts().contains("Lessons")));
        app.type("wee", "");
        app.waitFor("Alpha");
    }

    @Test
    public void aPinnedFolderShowsInTheDrawerAndOpensThere() throws Exception {
        assertTrue(new File(notes(), "Lessons").mkdirs() && new File(notes(), "Lessons/Week 2.note").createNewFile());
        AppDriver app = openLibrary();
        app.waitFor("Lessons");
        long before = app.host().texts().stream().filter("Lessons"::equals).count();
        // the row menu's pin puts the folder in the drawer, under the starred row
        app.clickLabel("MoreVert");
        app.click("Pin");
        assertTrue(app.await(() -> app.host().texts().stream().filter("Lessons"::equals).count() > before));
        List<String> texts = app.host().texts();
        assertTrue(texts.lastIndexOf("Lessons") > texts.lastIndexOf("Starred") && texts.lastIndexOf("Lessons") < texts.lastIndexOf("Preferences"));
        // its row opens the folder in the library
        app.clickLabel("FolderOpen");
        app.waitFor("Week 2");
    }

    @Test
    public void theDrawersStarredAndAllNotesOpenTheirHomeTabs() throws Exception {
        assertTrue(notes().mkdirs() && new File(notes(), "Week 1.note").createNewFile());
        AppDriver app = openLibrary();
        app.waitFor("Week 1");
        app.clickLabel("MoreVert");
        app.click("Pin");
        // starred: the home screen's 已收藏 tab, which lists the pinned note
        app.click("Starred");
        app.waitFor("Week 1.note");
        assertFalse(app.host().texts().contains("我的笔记"));
        app.clickLabel("C");
        app.click("All notes");
        app.waitFor("我的笔记");
    }
}
