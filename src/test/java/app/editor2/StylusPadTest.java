/*
 * Picks the pen, feeds the canvas a stylus press that is never lifted, then taps Back. Once the
 * canvas view is detached, the stroke controller must have stopped drawing and dropped its active
 * stroke.
 */
package app.editor2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import app.editor.NoteCanvasView;
import app.editor.StrokeController;
import com.belvalin.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** C3: a stroke being drawn on the stylus pad ends when the pad leaves the window (the editor closes for the library). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class StylusPadTest {

    @Test
    public void aStrokeOnThePadEndsWhenThePadLosesItsSurface() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        app.click("Pen");
        NoteCanvasView view = app.find(NoteCanvasView.class);
        StrokeController strokes = app.activity.editor.toolController.strokeListener;
        long down = SystemClock.uptimeMillis();
        float[] ys = {300, 260, 220};
        for (int i = 0; i < ys.length; i++) {
            // One stylus pointer at x = 160 goes down at y = 300, then moves to 260 and 220, 16 ms
            // apart. No ACTION_UP is sent, so the stroke is still open when Back is tapped.
            MotionEvent event = MotionEvent.obtain(down, down + 16 * i, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE,
                    1, new MotionEvent.PointerProperties[] {stylus()}, new MotionEvent.PointerCoords[] {at(160, ys[i])},
                    0, 0, 1, 1, 0, 0, 0, 0);
            view.dispatchTouchEvent(event);
            // Idling after each event lets the work it posts run before the next event is sent.
            app.idle();
        }
        assertTrue("the pen is down and drawing on the pad", strokes.drawing && strokes.activeStroke != null);
        app.clickLabel("Back");
        assertFalse(view.isAttachedToWindow());
        assertFalse(strokes.drawing);
        assertNull(strokes.activeStroke);
    }

    private static MotionEvent.PointerProperties stylus() {
        MotionEvent.PointerProperties properties = new MotionEvent.PointerProperties();
        properties.toolType = MotionEvent.TOOL_TYPE_STYLUS;
        return properties;
    }

    private static MotionEvent.PointerCoords at(float x, float y) {
        MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
        coords.x = x;
        coords.y = y;
        // Pressure 1 gives each sample full pressure, since PointerCoords starts at 0.
        coords.pressure = 1;
        return coords;
    }
}
