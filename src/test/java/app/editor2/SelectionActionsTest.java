/*
 * Draws two strokes on an infinite canvas document, selects the first, and runs the toolbar's
 * actions in turn. After each action it checks the canvas item list, the selection and the
 * clipboard. The item list is read once and used live throughout. Its order is taken as stacking
 * order, so bringing an item to front moves it to the end.
 */
package app.editor2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;

import android.view.MotionEvent;
import app.geometry.Point2;
import app.geometry.Rect2;
import app.notes.model.InkStroke;
import app.render3.CanvasView;
import com.belvalin.AppDriver;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The infinite canvas's selection toolbar from the start: it brings to front, duplicates, deletes, copies and cuts; a long press's menu pastes. */
@RunWith(RobolectricTestRunner.class)
public class SelectionActionsTest {
    @Test
    public void theSelectionToolbarActsOnTheSelection() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        NoteEditor editor = app.activity.editor;
        editor.openDocument("file:///sdcard/Board.xcanvas", "Board.xcanvas", null);
        app.idle();
        CanvasView view = app.find(CanvasView.class);
        CanvasController canvas = editor.getCanvasController();
        List items = canvas.noteDocument.items;
        app.dragAs(view, MotionEvent.TOOL_TYPE_STYLUS, 40, 60, 80, 90, 120, 120);
        app.dragAs(view, MotionEvent.TOOL_TYPE_STYLUS, 40, 180, 80, 200, 120, 230);
        InkStroke first = (InkStroke) items.get(0), second = (InkStroke) items.get(1);
        app.click("Select");
        // The selection drag from (20, 40) to (140, 140) covers the first stroke, drawn between y
        // 60 and 120. It misses the second, which starts at y 180.
        app.drag(view, 20, 40, 80, 90, 140, 140);
        assertEquals(Arrays.asList(first), canvas.selection.items);

        app.clickLabel("Bring to front");
        assertEquals(Arrays.asList(second, first), items);
        // The copy is appended at index 2 and becomes the selection, so the Delete that follows
        // removes the copy, not the original.
        app.clickLabel("Duplicate");
        assertEquals(3, items.size());
        assertNotSame(first, items.get(2));
        assertEquals(Arrays.asList(items.get(2)), canvas.selection.items);
        app.clickLabel("Delete");
        assertEquals(Arrays.asList(second, first), items);

        app.drag(view, 20, 40, 80, 90, 140, 140);
        app.clickLabel("Copy");
        app.clickLabel("Cut");
        assertEquals(Arrays.asList(second), items);
        assertEquals(first.getSampleBounds(), ((InkStroke) canvas.clipboard.get(0)).getSampleBounds());

        // a long press on an empty spot opens the menu, whose Paste puts the cut stroke there
        app.drag(view, () -> ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS), 200, 100);
        // The drag just above has a single point and idles the main looper for 500 ms while
        // pressed, which acts as the long press whose menu holds Paste.
        app.click("Paste");
        assertEquals(2, items.size());
        // This is the paste point in document coordinates; the pasted stroke's bounds must start
        // there, to within 0.01.
        Point2 at = view.getViewport().toDocument(new Point2(200, 100));
        Rect2 pasted = ((InkStroke) items.get(1)).getBounds();
        assertEquals(at.x, pasted.x, 0.01);
        assertEquals(at.y, pasted.y, 0.01);
        assertFalse(app.host().texts().contains("Paste"));
    }
}
