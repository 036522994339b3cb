package app.storage;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import app.editor2.CanvasController;
import app.editor2.NoteEditor;
import app.notes.model.InkStroke;
import app.render3.CanvasView;
import com.belvalin.AppDriver;
import com.belvalin.core.model.PagePattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A board's strokes and background are saved to its .xcanvas file and come back when it is opened again. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class CanvasSaveTest {

    @Test
    public void aDrawnStrokeAndTheStylesPatternAreAutosavedAndComeBackOnReopening() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        NoteEditor editor = app.activity.editor;
        String board = android.net.Uri.fromFile(new java.io.File(app.activity.getFilesDir(), "Board.xcanvas")).toString();
        editor.openDocument(board, "Board.xcanvas", null);
        app.idle();
        CanvasView view = app.find(CanvasView.class);
        app.dragAs(view, MotionEvent.TOOL_TYPE_STYLUS, 60, 100, 100, 130, 150, 160, 200, 200);
        app.clickLabel("Style");
        app.click("Dots");
        InkStroke drawn = (InkStroke) editor.getCanvasController().noteDocument.items.get(0);
        // autosaved 1.2 s after the last edit
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        org.junit.Assert.assertTrue(app.await(() -> !editor.getCanvasController().noteDocument.dirty));

        AppDriver again = AppDriver.launchPast("仅离线使用");
        again.activity.editor.openDocument(board, "Board.xcanvas", null);
        again.idle();
        CanvasController canvas = again.activity.editor.getCanvasController();
        assertEquals(1, canvas.noteDocument.items.size());
        InkStroke stroke = (InkStroke) canvas.noteDocument.items.get(0);
        assertEquals(drawn.getSampleBounds().x, stroke.getSampleBounds().x, 0.01);
        assertEquals(drawn.getSampleBounds().width, stroke.getSampleBounds().width, 0.01);
        assertEquals(drawn.config.rgba, stroke.config.rgba);
        assertEquals(PagePattern.DOTS, canvas.noteDocument.background.pattern);
        assertEquals(PagePattern.DOTS, canvas.canvasView.getCanvasBackground().pattern);
    }
}
