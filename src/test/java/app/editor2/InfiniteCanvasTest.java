package app.editor2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import app.document.Viewport;
import app.geometry.Rect2;
import app.notes.model.InkStroke;
import app.render3.CanvasView;
import com.belvalin.AppDriver;
import com.belvalin.core.tools.Tool;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The infinite canvas from the start: a .xcanvas opened in the editor shows its canvas view, which takes touches. */
@RunWith(RobolectricTestRunner.class)
public class InfiniteCanvasTest {
    @Test
    public void drawBoxSelectDuplicateUndoRedoPanAndZoom() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        NoteEditor editor = app.activity.editor;
        editor.openDocument("file:///sdcard/Board.xcanvas", "Board.xcanvas", null);
        app.idle();
        CanvasView view = app.find(CanvasView.class);
        assertNotNull(app.host().dumpTree(), view);
        CanvasController canvas = editor.getCanvasController();
        Viewport viewport = view.getViewport();

        app.dragAs(view, MotionEvent.TOOL_TYPE_STYLUS, 60, 100, 100, 130, 150, 160, 200, 200);
        assertEquals(1, canvas.noteDocument.items.size());
        InkStroke stroke = (InkStroke) canvas.noteDocument.items.get(0);
        Rect2 bounds = stroke.getSampleBounds();
        assertEquals(140 / viewport.scale, bounds.width, 0.5);
        assertEquals(100 / viewport.scale, bounds.height, 0.5);

        canvas.switchTool(Tool.SELECT);
        app.drag(view, 20, 60, 120, 160, 240, 260);
        assertEquals(Arrays.asList(stroke), canvas.selection.items);
        canvas.duplicateSelection();
        assertEquals(2, canvas.noteDocument.items.size());
        InkStroke copy = (InkStroke) canvas.noteDocument.items.get(1);
        assertNotSame(stroke, copy);
        assertEquals(bounds.offset(24, 24), copy.getSampleBounds());
        new CanvasActions(canvas, 22).invoke();
        assertEquals(Arrays.asList(stroke), canvas.noteDocument.items);
        new CanvasActions(canvas, 23).invoke();
        assertEquals(Arrays.asList(stroke, copy), canvas.noteDocument.items);

        double x = viewport.offsetX, y = viewport.offsetY, scale = viewport.scale;
        canvas.switchTool(Tool.PAN);
        app.drag(view, 100, 100, 120, 130, 140, 160, 150, 170, 150, 170, 150, 170);
        assertTrue(x - viewport.offsetX >= 49 / scale);
        assertTrue(y - viewport.offsetY >= 69 / scale);
        app.pinch(view, 100, 200, 200, 200, 75, 200, 225, 200, 50, 200, 250, 200);
        assertEquals(2 * scale, viewport.scale, 0.01);
    }
}
