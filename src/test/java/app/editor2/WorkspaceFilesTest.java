package app.editor2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.notes.model.Color2;
import app.notes.model.ItemGroup;
import com.belvalin.AppDriver;
import com.belvalin.core.model.PagePattern;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The workspace's files from the start: new notes with their paper, saving, page setup and imports. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class WorkspaceFilesTest {

    private static AppDriver openLibrary() {
        new File(RuntimeEnvironment.getApplication().getFilesDir(), "notes").mkdirs();
        AppDriver app = AppDriver.launchPast("仅离线使用");
        app.clickLabel("Back");
        app.clickLabel("C");
        app.clickLabel("Add");
        return app;
    }

    @Test
    public void theNewNoteSheetsPaperGoesToTheNewNote() {
        AppDriver app = openLibrary();
        app.clickLabel("NoteAdd");
        app.waitFor("纸张样式");
        app.click("方格");
        app.clickLabel("#EAF4E4");
        app.click("A4");
        app.click("Letter");
        app.click("横向");
        assertTrue(app.host().texts().contains("279 × 216 mm"));
        app.type("未命名_1", "Graph paper");
        app.click("创建并打开");
        NoteEditor editor = app.activity.editor;
        assertTrue(app.await(() -> editor.getCurrentUri() != null && editor.getCurrentUri().endsWith("Graph%20paper.xnote")));
        ItemGroup page = (ItemGroup) editor.canvasState.document.pages.get(0);
        assertTrue(page.width > page.height);
        assertEquals(PagePattern.GRID, page.style.pattern);
        assertEquals(new Color2(234, 244, 228), page.style.pageColor);
    }

    @Test
    public void theBackgroundMenuSetsTheNotesAndThePagesPaper() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        app.click("Switch to a dark page");
        app.clickLabel("Background");
        // the note's pattern (scope: the note)
        app.click("Lines");
        NoteEditor editor = app.activity.editor;
        assertEquals(PagePattern.LINES, editor.canvasState.document.style.pattern);
        // the page in view's own pattern and paper colour
        app.click("Mine");
        app.click("Grid");
        app.clickLabel("#EAF4E4");
        ItemGroup page = (ItemGroup) editor.canvasState.document.pages.get(0);
        assertEquals(PagePattern.GRID, page.style.pattern);
        assertEquals(new Color2(234, 244, 228), page.style.pageColor);
        assertEquals(PagePattern.LINES, editor.canvasState.document.style.pattern);
        assertTrue(editor.getRefreshFlag());
    }
}
