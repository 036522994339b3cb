package app.editor2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import app.editor.NoteCanvasView;
import com.belvalin.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** B16 from the start: a four-finger tap on the page shows the debug stats panel (frame rate, memory), another hides it. */
@RunWith(RobolectricTestRunner.class)
public class DebugStatsTest {

    @Test
    public void aFourFingerTapTogglesTheStatsPanel() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        NoteCanvasView canvas = app.find(NoteCanvasView.class);
        app.tapFingers(canvas, 4, 100, 200);
        assertTrue(canvas.debugOverlay.enabled);
        canvas.draw(new Canvas(Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888)));
        assertTrue(canvas.debugOverlay.lastMemorySample > 0);
        app.tapFingers(canvas, 4, 100, 200);
        assertFalse(canvas.debugOverlay.enabled);
    }
}
