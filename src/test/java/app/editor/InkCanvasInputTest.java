/*
 * Drives the editor's NoteCanvasView through AppDriver after passing the consent with the offline
 * choice. Stylus drags draw InkStrokes on the first page, the eraser removes them, and ctrl key
 * chords undo and redo. Pinches and finger drags move the view, and the lasso selection is moved,
 * resized and turned. Positions are checked in page units by mapping the touch points through
 * PageLayout, mostly within a tolerance of 1.
 */
package app.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;
import app.curve.Sample;
import app.editor2.NoteEditor;
import app.geometry.Point2;
import app.notes.model.InkStroke;
import app.notes.model.ItemGroup;
import com.belvalin.AppDriver;
import com.belvalin.core.tools.Tool;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Ink on the page canvas from the start: the consent passed, the editor's canvas view takes stylus and finger drags. */
@RunWith(RobolectricTestRunner.class)
public class InkCanvasInputTest {
    private AppDriver app;
    private NoteEditor editor;
    private NoteCanvasView view;
    private ItemGroup page;

    /**
     * Every test calls this first. It fails early unless the view is laid out larger than 200 in
     * both directions, since the drags use points up to about 260.
     */
    private void start() {
        app = AppDriver.launchPast("仅离线使用");
        view = app.find(NoteCanvasView.class);
        assertNotNull(view);
        assertTrue("the host lays the canvas out", view.getWidth() > 200 && view.getHeight() > 200);
        editor = app.activity.editor;
        page = (ItemGroup) editor.canvasState.document.pages.get(0);
    }

    /**
     * Maps a touch point to page 0 in two steps, screen to content and then content to page, so it
     * can be compared with stored sample positions.
     */
    private Point2 onPage(float x, float y) {
        PageLayout layout = editor.canvasState;
        return layout.contentToPage(0, layout.screenToContent(new Point2(x, y)));
    }

    private static Sample first(InkStroke stroke) {
        return (Sample) stroke.getState().get(0);
    }

    /**
     * Sends only a key down with ctrl plus any extra meta flags. It then idles the app so the undo
     * or redo has run before the next assert.
     */
    private void ctrl(int keyCode, int meta) {
        view.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, keyCode, 0, KeyEvent.META_CTRL_ON | meta));
        app.idle();
    }

    @Test
    public void penDrawsEraserRemovesAndUndoRedoFollow() {
        start();
        editor.selectTool(Tool.PEN);
        app.dragAs(view, MotionEvent.TOOL_TYPE_FINGER, 60, 100, 200, 200);
        assertEquals("a finger pans while finger drawing is off", 0, page.items.size());
        // The same start and end as the finger drag, but as a stylus, so the pen draws one stroke.
        app.dragAs(view, MotionEvent.TOOL_TYPE_STYLUS, 60, 100, 100, 130, 150, 160, 200, 200);
        assertEquals(1, page.items.size());
        InkStroke stroke = (InkStroke) page.items.get(0);
        List samples = stroke.getState();
        Sample last = (Sample) samples.get(samples.size() - 1);
        Point2 start = onPage(60, 100);
        Point2 end = onPage(200, 200);
        assertEquals(start.x, first(stroke).x, 1.0);
        assertEquals(start.y, first(stroke).y, 1.0);
        assertEquals(end.x, last.x, 1.0);
        assertEquals(end.y, last.y, 1.0);
        assertTrue(end.x - start.x > 140);

        editor.selectTool(Tool.ERASER);
        // This drag runs from lower left to upper right and crosses the stroke drawn from (60,
        // 100) to (200, 200).
        app.dragAs(view, MotionEvent.TOOL_TYPE_STYLUS, 100, 230, 150, 160, 200, 90);
        assertEquals(0, page.items.size());

        // Undo and redo walk one history. Z undoes the erase (1 item), Z again undoes the drawing
        // (0), shift Z redoes the drawing (1) and Y redoes the erase (0).
        ctrl(KeyEvent.KEYCODE_Z, 0);
        assertEquals(1, page.items.size());
        ctrl(KeyEvent.KEYCODE_Z, 0);
        assertEquals(0, page.items.size());
        ctrl(KeyEvent.KEYCODE_Z, KeyEvent.META_SHIFT_ON);
        assertEquals(1, page.items.size());
        ctrl(KeyEvent.KEYCODE_Y, 0);
        assertEquals(0, page.items.size());
    }

    @Test
    public void anEraseTheSystemCancelsCanBeUndone() {
        start();
        app.dragAs(view, MotionEvent.TOOL_TYPE_STYLUS, 60, 100, 100, 130, 150, 160, 200, 200);
        editor.selectTool(Tool.ERASER);
        // The gesture ends in ACTION_CANCEL rather than ACTION_UP. The stroke erased before it
        // stays erased and can still be undone in one step.
        app.touchThroughActivity(view, MotionEvent.TOOL_TYPE_STYLUS, new int[] {MotionEvent.ACTION_DOWN,
                MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_CANCEL}, 100, 230, 150, 160, 200, 90, 200, 90);
        assertEquals(0, page.items.size());
        ctrl(KeyEvent.KEYCODE_Z, 0);
        assertEquals(1, page.items.size());
    }

    @Test
    public void theStylusPadShowsTheStrokeUntilItIsCommitted() {
        start();
        app.dragAs(view, MotionEvent.TOOL_TYPE_STYLUS, 60, 100, 130, 150, 200, 200);
        app.render3.StylusView pad = app.find(app.render3.StylusView.class);
        android.graphics.Rect ink = pad.getInkBounds();
        // The pad's ink bounds must hold the drag's points pulled in by 2 px, while the stroke is
        // already on the page.
        assertTrue("the pad shows the stroke: " + ink, ink != null && ink.contains(62, 102, 198, 198));
        assertEquals(1, page.items.size());
        // After 200 ms of main looper time, the pad has handed the stroke over and hides.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue("committed, the page draws it", !pad.getShowing() && !editor.toolController.strokeListener.finished);
    }

    @Test
    public void pinchZoomsAboutTheFingersAndAFingerScrolls() {
        start();
        PageLayout layout = editor.canvasState;
        double zoom = layout.zoom;
        Point2 anchor = layout.screenToContent(new Point2(160, 200));
        // Both fingers keep 160 as their midpoint while their gap grows from 100 to 200 px. So
        // zoom doubles, and the content under (160, 200) stays under it.
        app.pinch(view, 110, 200, 210, 200, 85, 200, 235, 200, 60, 200, 260, 200);
        assertEquals(2 * zoom, layout.zoom, 1e-6);
        Point2 under = layout.contentToScreen(anchor);
        assertEquals(160, under.x, 1.0);
        assertEquals(200, under.y, 1.0);
        double y = layout.scrollY;
        // Dragging up by 80 px must scroll by at least 80.
        app.drag(view, 160, 300, 160, 260, 160, 220);
        assertTrue(layout.scrollY - y >= 80);
        // a pan let go while moving flings on (60 px by the finger, the rest by the fling) and slows to a stop
        y = layout.scrollY;
        // A downward drag of 60 px. The two seconds of looper time let the fling run on and stop,
        // so the scroll falls by more than 120 and no frame is left scheduled.
        app.drag(view, 160, 150, 160, 180, 160, 210);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(y - layout.scrollY > 120);
        assertTrue(!editor.toolController.frameScheduled);
    }

    /**
     * The offset from the first sample to the last, used to measure how the stroke was scaled and
     * turned.
     */
    private static Point2 span(InkStroke stroke) {
        List samples = stroke.getState();
        Sample last = (Sample) samples.get(samples.size() - 1);
        return new Point2(last.x - first(stroke).x, last.y - first(stroke).y);
    }

    @Test
    public void aHandleResizesAndTheKnobTurnsTheSelection() {
        start();
        app.dragAs(view, MotionEvent.TOOL_TYPE_STYLUS, 100, 150, 140, 170, 180, 190);
        InkStroke stroke = (InkStroke) page.items.get(0);
        Point2 span = span(stroke);
        editor.selectTool(Tool.LASSO);
        // The lasso loop surrounds the stroke, which was drawn between (100, 150) and (180, 190).
        app.drag(view, 80, 120, 220, 120, 220, 230, 80, 230, 80, 125);
        PageLayout layout = editor.canvasState;
        List handles = ResizeUtils.getHandlePositions(editor.toolController.boundingBox);
        Point2 tl = layout.contentToScreen(((ResizeHandle) handles.get(0)).position);
        Point2 br = layout.contentToScreen(((ResizeHandle) handles.get(4)).position);
        // Handles 0 and 4 are used as opposite corners. Dragging handle 4 out to 2·br − tl doubles
        // the box about handle 0, which doubles both spans.
        app.drag(view, (float) br.x, (float) br.y, (float) (1.5 * br.x - 0.5 * tl.x), (float) (1.5 * br.y - 0.5 * tl.y),
                (float) (2 * br.x - tl.x), (float) (2 * br.y - tl.y));
        assertEquals(2 * span.x, span(stroke).x, 1.0);
        assertEquals(2 * span.y, span(stroke).y, 1.0);

        Point2 center = layout.contentToScreen(editor.toolController.boundingBox.center);
        Point2 knob = layout.contentToScreen(editor.toolController.rotateCenter());
        // The knob sits r pixels straight above the box center. The drag carries it to r pixels
        // right of the center, a quarter turn.
        double r = center.y - knob.y;
        app.drag(view, (float) knob.x, (float) knob.y, (float) (center.x + r * 0.7), (float) (center.y - r * 0.7),
                (float) (center.x + r), (float) center.y);
        // After the quarter turn, the span (x, y) becomes (−y, x), still doubled.
        assertEquals(-2 * span.y, span(stroke).x, 1.0);
        assertEquals(2 * span.x, span(stroke).y, 1.0);
        // One undo reverts only the turn, so the stroke keeps its doubled size.
        ctrl(KeyEvent.KEYCODE_Z, 0);
        assertEquals(2 * span.x, span(stroke).x, 1.0);
    }

    @Test
    public void lassoSelectionMovesTheStroke() {
        start();
        app.dragAs(view, MotionEvent.TOOL_TYPE_STYLUS, 100, 150, 140, 170, 180, 190);
        InkStroke stroke = (InkStroke) page.items.get(0);
        double x0 = first(stroke).x, y0 = first(stroke).y;
        editor.selectTool(Tool.LASSO);
        app.drag(view, 80, 120, 220, 120, 220, 230, 80, 230, 80, 125);
        assertEquals(1, editor.toolController.selection.size());
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
        // The drag starts at (140, 170), a point the stroke passes through inside the selection,
        // and moves the stroke by the mapped offset.
        app.drag(view, 140, 170, 170, 200, 200, 230);
        Point2 moved = onPage(200, 230).minus(onPage(140, 170));
        assertEquals(x0 + moved.x, first(stroke).x, 1.0);
        assertEquals(y0 + moved.y, first(stroke).y, 1.0);
        assertTrue(moved.x > 100);
        // undone, the stroke and its selection box go back
        double boxX = editor.toolController.boundingBox.center.x;
        ctrl(KeyEvent.KEYCODE_Z, 0);
        assertEquals(x0, first(stroke).x, 1.0);
        assertEquals(boxX - moved.x, editor.toolController.boundingBox.center.x, 1.0);
    }
}
