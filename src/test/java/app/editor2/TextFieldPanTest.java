package app.editor2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import app.editor.EditingField;
import app.notes.model.Color2;
import app.notes.model.TextItem;
import com.belvalin.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A quick drag on the text field over the page (FontEditor's DragTracker) pans the page under it by the finger's way. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class TextFieldPanTest {

    @Test
    public void quickDragOnTheFieldPansThePage() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        NoteEditor editor = app.activity.editor;
        // The canvas hands the field it edits to the editor as EditorCallback 22 does.
        editor.canvasController.onEditingStyleChanged.h(new EditingField(100, 100, 300, 60, 24, 1, TextItem.defaultFace,
                new Color2(0, 0, 0, 255), "field words", 0));
        app.idle();
        M0.LayoutNode field = app.host().nodeOf("field words");
        assertNotNull(app.host().dumpTree(), field);
        double scrollY = editor.canvasState.scrollY;
        float x = field.x + field.width / 2f, y = field.y + field.height / 2f;
        app.drag(app.host(), x, y, x - 20, y - 30, x - 40, y - 60);
        // Only the finger's way: the canvas under the field took none of the drag (its own pan would fling on).
        assertEquals(scrollY + 60, editor.canvasState.scrollY, 0.5);
    }
}
