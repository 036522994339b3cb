/*
 * Opens a .xcanvas board in the editor, drives its CanvasView with simulated stylus and finger
 * gestures, and checks the CanvasController's document and selection and the view's Viewport.
 * Screen points go through viewport.toScreen, and screen sizes are divided by viewport.scale to
 * get canvas units. Two tests share drawAndSelectAStroke, which needs a fresh launch and leaves
 * one selected stroke at the document's index 0.
 */
package app.editor2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import app.curve.Sample;
import app.document.Viewport;
import app.editor.ResizeHandle;
import app.editor.ResizeUtils;
import app.geometry.OrientedBox;
import app.geometry.Point2;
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
        app.tap(view, (float) viewport.width - 100, (float) viewport.height - 70); // the empty canvas's minimap
        assertEquals(0, canvas.noteDocument.items.size());

        app.dragAs(view, MotionEvent.TOOL_TYPE_STYLUS, 60, 100, 100, 130, 150, 160, 200, 200);
        assertEquals(1, canvas.noteDocument.items.size());
        InkStroke stroke = (InkStroke) canvas.noteDocument.items.get(0);
        Rect2 bounds = stroke.getSampleBounds();
        // The stylus path spans from (60,100) to (200,200), which is 140 by 100 screen pixels, so
        // the stroke's bounds in canvas units are those sizes divided by the scale.
        assertEquals(140 / viewport.scale, bounds.width, 0.5);
        assertEquals(100 / viewport.scale, bounds.height, 0.5);

        canvas.switchTool(Tool.SELECT);
        // The select drag runs from (20,60) to (240,260) and covers the stroke's whole screen
        // span, so the stroke alone is selected.
        app.drag(view, 20, 60, 120, 160, 240, 260);
        assertEquals(Arrays.asList(stroke), canvas.selection.items);
        canvas.duplicateSelection();
        assertEquals(2, canvas.noteDocument.items.size());
        InkStroke copy = (InkStroke) canvas.noteDocument.items.get(1);
        assertNotSame(stroke, copy);
        // The duplicate is a distinct object placed 24 canvas units right of and below the
        // original.
        assertEquals(bounds.offset(24, 24), copy.getSampleBounds());
        // Action 22 takes the copy back out of the document, and action 23 below restores it after
        // the original.
        new CanvasActions(canvas, 22).invoke();
        assertEquals(Arrays.asList(stroke), canvas.noteDocument.items);
        new CanvasActions(canvas, 23).invoke();
        assertEquals(Arrays.asList(stroke, copy), canvas.noteDocument.items);

        double x = viewport.offsetX, y = viewport.offsetY, scale = viewport.scale;
        canvas.switchTool(Tool.PAN);
        // The pan moves the finger from (100,100) to (150,170), 50 by 70 px. The checks allow one
        // pixel less, converted to canvas units, and the offsets fall because the content follows
        // the finger.
        app.drag(view, 100, 100, 120, 130, 140, 160, 150, 170, 150, 170, 150, 170);
        assertTrue(x - viewport.offsetX >= 49 / scale);
        assertTrue(y - viewport.offsetY >= 69 / scale);
        // The two fingers start 100 px apart (100 and 200), then move to 150 (75 and 225), then to
        // 200 (50 and 250), so the span and the scale double.
        app.pinch(view, 100, 200, 200, 200, 75, 200, 225, 200, 50, 200, 250, 200);
        assertEquals(2 * scale, viewport.scale, 0.01);
    }

    @Test
    public void theSelectionMovesResizesAndTurnsTheToolbarZoomsTheEraserErasesAndShapesDraw() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        InkStroke stroke = drawAndSelectAStroke(app);
        CanvasView view = app.find(CanvasView.class);
        CanvasController canvas = app.activity.editor.getCanvasController();
        Viewport viewport = view.getViewport();
        Rect2 bounds = stroke.getSampleBounds();
        // The drag starts inside the selection and moves 30 px right and down; the stroke's bounds
        // move with it by 30.
        app.drag(view, 130, 150, 150, 170, 160, 180);
        assertEquals(bounds.offset(30, 30), stroke.getSampleBounds());

        OrientedBox box = canvas.selection.getCurrentBox();
        // Handles 0 and 4 are taken as opposite corners. Dragging the second from br to 2*br - tl,
        // for example from (210,210) to (370,330) when tl is (50,90), doubles the box with the
        // first corner fixed.
        Point2 tl = viewport.toScreen(((ResizeHandle) ResizeUtils.getHandlePositions(box).get(0)).position);
        Point2 br = viewport.toScreen(((ResizeHandle) ResizeUtils.getHandlePositions(box).get(4)).position);
        app.drag(view, (float) br.x, (float) br.y, (float) (1.5 * br.x - 0.5 * tl.x), (float) (1.5 * br.y - 0.5 * tl.y),
                (float) (2 * br.x - tl.x), (float) (2 * br.y - tl.y));
        assertEquals(2 * bounds.width, stroke.getSampleBounds().width, 1.0);
        assertEquals(2 * bounds.height, stroke.getSampleBounds().height, 1.0);
        box = canvas.selection.getCurrentBox();
        Point2 c = viewport.toScreen(box.center);
        // The turn starts r pixels above the centre, 34 px past the box's top edge, and sweeps a
        // quarter circle clockwise to r pixels right of it, so width and height swap.
        double r = box.halfHeight * viewport.scale + 34;
        app.drag(view, (float) c.x, (float) (c.y - r), (float) (c.x + 0.7 * r), (float) (c.y - 0.7 * r), (float) (c.x + r), (float) c.y);
        assertEquals(2 * bounds.height, stroke.getSampleBounds().width, 1.0);
        assertEquals(2 * bounds.width, stroke.getSampleBounds().height, 1.0);

        app.click("Zoom in");
        // One zoom-in step from 1.0 gives 1.25, and reset returns to 1.0.
        assertEquals(1.25, viewport.scale, 1e-6);
        app.click("Reset zoom");
        assertEquals(1.0, viewport.scale, 1e-6);
        boolean minimap = canvas.isMinimapVisible();
        app.click("Minimap");
        assertEquals(!minimap, canvas.isMinimapVisible());
        app.click("Lock zoom");
        // a locked zoom takes no zoom in and no pinch
        assertTrue(!app.host().clickText("Zoom in"));
        app.pinch(view, 100, 200, 200, 200, 75, 200, 225, 200, 50, 200, 250, 200);
        assertEquals(1.0, viewport.scale, 1e-6);
        app.click("Lock zoom");
        app.click("Fit to window");
        // After fitting, the stroke's screen rectangle must lie inside the view and fill more than
        // 60% of its height or its width.
        Rect2 all = stroke.getSampleBounds();
        Point2 from = viewport.toScreen(new Point2(all.x, all.y));
        Point2 to = viewport.toScreen(new Point2(all.right(), all.bottom()));
        assertTrue(from.x >= 0 && from.y >= 0 && to.x <= view.getWidth() && to.y <= view.getHeight());
        assertTrue(to.y - from.y > view.getHeight() * 0.6 || to.x - from.x > view.getWidth() * 0.6);

        app.tap(view, 5, 5);
        app.click("Eraser");
        // The eraser drag crosses the stroke's first sample horizontally, from 20 px left of it to
        // 20 px right, with a stylus so the touch counts as ink input.
        Sample first = (Sample) stroke.getState().get(0);
        Point2 at = viewport.toScreen(new Point2(first.x, first.y));
        app.dragAs(view, MotionEvent.TOOL_TYPE_STYLUS, (float) at.x - 20, (float) at.y, (float) at.x, (float) at.y, (float) at.x + 20, (float) at.y);
        assertTrue(!canvas.noteDocument.items.contains(stroke));

        app.click("Shape");
        // The new shape is appended, so it sits at the old item count.
        int count = canvas.noteDocument.items.size();
        app.dragAs(view, MotionEvent.TOOL_TYPE_STYLUS, 60, 100, 130, 150, 200, 200);
        assertEquals(count + 1, canvas.noteDocument.items.size());
        assertTrue(canvas.noteDocument.items.get(count) instanceof app.notes.model.ShapeElement);
    }

    /** A press on a resize handle that the system cancels leaves no handle behind: the next turn of the selection turns it. */
    @Test
    public void aTurnAfterACancelledResizeTurns() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        InkStroke stroke = drawAndSelectAStroke(app);
        CanvasView view = app.find(CanvasView.class);
        CanvasController canvas = app.activity.editor.getCanvasController();
        Viewport viewport = view.getViewport();
        Rect2 bounds = stroke.getSampleBounds();
        OrientedBox box = canvas.selection.getCurrentBox();
        Point2 br = viewport.toScreen(((ResizeHandle) ResizeUtils.getHandlePositions(box).get(4)).position);
        // Only a down and a cancel reach the bottom-right handle, with no move in between.
        app.touchThroughActivity(view, MotionEvent.TOOL_TYPE_FINGER, new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_CANCEL},
                (float) br.x, (float) br.y, (float) br.x, (float) br.y);
        Point2 c = viewport.toScreen(box.center);
        double r = box.halfHeight * viewport.scale + 34;
        app.drag(view, (float) c.x, (float) (c.y - r), (float) (c.x + 0.7 * r), (float) (c.y - 0.7 * r), (float) (c.x + r), (float) c.y);
        // The same quarter turn as before now swaps the original, undoubled sizes, showing the
        // cancelled press neither resized the box nor kept the handle engaged.
        assertEquals(bounds.height, stroke.getSampleBounds().width, 1.0);
        assertEquals(bounds.width, stroke.getSampleBounds().height, 1.0);
    }

    /** A board opened in the editor, a pen stroke drawn on it, and the stroke selected with the select tool's lasso. */
    private static InkStroke drawAndSelectAStroke(AppDriver app) {
        // The idle lets the board open and lay out before its CanvasView is looked up.
        app.activity.editor.openDocument("file:///sdcard/Board.xcanvas", "Board.xcanvas", null);
        app.idle();
        CanvasView view = app.find(CanvasView.class);
        app.dragAs(view, MotionEvent.TOOL_TYPE_STYLUS, 60, 100, 100, 130, 150, 160, 200, 200);
        InkStroke stroke = (InkStroke) app.activity.editor.getCanvasController().noteDocument.items.get(0);
        app.click("Select");
        // This is the same select drag as in the first test, which covers the whole stroke.
        app.drag(view, 20, 60, 120, 160, 240, 260);
        return stroke;
    }
}
