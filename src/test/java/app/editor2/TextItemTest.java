package app.editor2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.editor.NoteCanvasView;
import app.notes.model.ItemGroup;
import app.notes.model.TextItem;
import com.belvalin.AppDriver;
import com.belvalin.core.tools.Tool;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The text box tool: a drag on the page opens a field over the new text item, typing lands in it, and a tap on the
 *  item opens its field and text bar again. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class TextItemTest {

    @Test
    public void textBoxToolTypesATextItemOntoThePage() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        NoteEditor editor = app.activity.editor;
        app.click("Show more tools");
        app.clickLabel("Text", 1, 0);
        assertEquals(Tool.TEXT_BOX, editor.currentTool());
        NoteCanvasView view = app.find(NoteCanvasView.class);
        app.drag(view, 200, 200, 400, 260);
        app.typeTop("", "hello page");
        app.clickLabel("Text", 1, 0);

        ItemGroup page = (ItemGroup) editor.canvasState.document.pages.get(0);
        TextItem item = (TextItem) page.items.get(page.items.size() - 1);
        assertEquals("hello page", item.text);
        assertNull(editor.getEditingField());
        app.tap(view, 210, 210);
        assertTrue(app.host().dumpTree(), app.host().texts().contains("hello page"));
        // the field lies over the item, which the drag spanned from (200, 200) of the canvas
        int[] canvasAt = new int[2];
        view.getLocationInWindow(canvasAt);
        assertEquals(canvasAt[1] + 200, app.host().nodeOf("hello page").y);
        // its text bar steps the size
        app.click("+");
        assertEquals(17.0, item.pointSize, 0.0);
    }
}
