package app.editor2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belvalin.AppDriver;
import com.belvalin.core.tools.Tool;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The editor screen from the start: its toolbar chooses the tools, undo and redo take back an edit and make it again,
 *  and the panel of more tools switches the editor's modes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class EditorScreenTest {

    @Test
    public void toolbarChoosesToolsAndUndoesAnEdit() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        NoteEditor editor = app.activity.editor;
        app.click("Erase");
        assertEquals(Tool.ERASER, editor.currentTool());
        app.click("Lasso");
        assertEquals(Tool.LASSO, editor.currentTool());
        app.click("Pen");
        assertEquals(Tool.PEN, editor.currentTool());
        // the text tool sits in the panel of more tools
        app.click("Show more tools");
        app.clickLabel("Text");
        assertEquals(Tool.TEXT, editor.currentTool());

        app.clickLabel("Add page");
        assertTrue(app.host().texts().contains("2/2"));
        app.click("Undo");
        assertTrue(app.host().texts().contains("1/1"));
        app.click("Redo");
        assertEquals(2, editor.backgroundJobs());
    }

    @Test
    public void moreToolsPanelTogglesEditorModes() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        NoteEditor editor = app.activity.editor;
        app.click("Show more tools");
        app.clickLabel("Stylus only");
        app.clickLabel("Ruler");
        app.clickLabel("Fill");
        assertEquals(Boolean.FALSE, editor.firstModeEnabled.getValue());
        assertTrue((Boolean) editor.secondModeEnabled.getValue());
        assertTrue(editor.isFillEnabled());
        app.clickLabel("Ruler");
        assertEquals(Boolean.FALSE, editor.secondModeEnabled.getValue());
    }
}
