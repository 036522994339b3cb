/*
 * Checks that .xcanvas boards keep their content. The first two tests edit a board through the UI,
 * advance the main looper past the autosave delay, wait until the document is no longer dirty, and
 * only then open the same file from a second launch to compare. The third skips the UI: it builds
 * a Document of five item kinds, writes it with DocumentReader into memory, reads the bytes back
 * and compares each item's fields.
 */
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
    public void aDrawnAndMovedStrokeAndTheStylesPatternAreAutosavedAndComeBackOnReopening() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        NoteEditor editor = app.activity.editor;
        // A file: URI in the app's files directory, so the second launch below opens the very file
        // this one saves.
        String board = android.net.Uri.fromFile(new java.io.File(app.activity.getFilesDir(), "Board.xcanvas")).toString();
        editor.openDocument(board, "Board.xcanvas", null);
        app.idle();
        CanvasView view = app.find(CanvasView.class);
        // A stylus drag through (60,100), (100,130), (150,160) and (200,200) draws the one stroke
        // that index 0 reads below.
        app.dragAs(view, MotionEvent.TOOL_TYPE_STYLUS, 60, 100, 100, 130, 150, 160, 200, 200);
        app.clickLabel("Style");
        app.click("Dots");
        // Kept as the reference for width and color after reopening; its x is read before the
        // stroke is moved.
        InkStroke drawn = (InkStroke) editor.getCanvasController().noteDocument.items.get(0);
        // autosaved 1.2 s after the last edit
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        // The save is awaited until it clears dirty, instead of being assumed complete once the
        // looper has idled.
        org.junit.Assert.assertTrue(app.await(() -> !editor.getCanvasController().noteDocument.dirty));
        // moving the selection alone is autosaved too
        double x = drawn.getSampleBounds().x;
        app.click("Select");
        // In Select mode this drag sweeps from (20,60) to (240,260), around the stroke drawn
        // between (60,100) and (200,200).
        app.drag(view, 20, 60, 120, 160, 240, 260);
        // The second drag moves from (130,150) to (160,180), 30 to the right, which is the x + 30
        // asserted after reopening.
        app.drag(view, 130, 150, 150, 170, 160, 180);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        org.junit.Assert.assertTrue(app.await(() -> !editor.getCanvasController().noteDocument.dirty));

        // A second launch acts as the restart; finding exactly one item shows the moved stroke
        // replaced the drawn one instead of being stored twice.
        AppDriver again = AppDriver.launchPast("仅离线使用");
        again.activity.editor.openDocument(board, "Board.xcanvas", null);
        again.idle();
        CanvasController canvas = again.activity.editor.getCanvasController();
        assertEquals(1, canvas.noteDocument.items.size());
        InkStroke stroke = (InkStroke) canvas.noteDocument.items.get(0);
        assertEquals(x + 30, stroke.getSampleBounds().x, 0.01);
        assertEquals(drawn.getSampleBounds().width, stroke.getSampleBounds().width, 0.01);
        assertEquals(drawn.config.rgba, stroke.config.rgba);
        assertEquals(PagePattern.DOTS, canvas.noteDocument.background.pattern);
        // Both the document model and the view are checked, so the pattern was applied to the view
        // on opening and not only read from the file.
        assertEquals(PagePattern.DOTS, canvas.canvasView.getCanvasBackground().pattern);
    }

    @Test
    public void aSavedWaypointIsStoredWithTheBoard() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        NoteEditor editor = app.activity.editor;
        String board = android.net.Uri.fromFile(new java.io.File(app.activity.getFilesDir(), "Map.xcanvas")).toString();
        editor.openDocument(board, "Map.xcanvas", null);
        app.idle();
        app.document.Viewport viewport = editor.getCanvasController().canvasView.getViewport();
        // The viewport is panned by (500,300) first, so the center x recorded next differs from
        // the one the board opens at and restoring it proves the waypoint worked.
        viewport.panTo(viewport.getCenter().x + 500, viewport.getCenter().y + 300);
        double x = viewport.getCenter().x;
        app.clickLabel("Waypoints");
        app.type("", "Lens");
        app.click("Save");
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        org.junit.Assert.assertTrue(app.await(() -> !editor.getCanvasController().noteDocument.dirty));

        AppDriver again = AppDriver.launchPast("仅离线使用");
        again.activity.editor.openDocument(board, "Map.xcanvas", null);
        again.idle();
        again.clickLabel("Waypoints");
        // Picking the waypoint by name on the reopened board must put the viewport's center back
        // within half a unit of the saved x.
        again.click("Lens");
        assertEquals(x, again.activity.editor.getCanvasController().canvasView.getViewport().getCenter().x, 0.5);
    }

    @Test
    public void anImageALessonBlockATextAShapeAndAPluginObjectAreWrittenAndReadBack() throws Exception {
        java.io.File dir = java.nio.file.Files.createTempDirectory("board").toFile(), png = new java.io.File(dir, "photo.png");
        // The three bytes only need to come back unchanged in the file the reader produces for the
        // image.
        java.nio.file.Files.write(png.toPath(), new byte[]{1, 2, 3});
        // The trailing 511 is again a default-argument bitmask, so the other arguments stay at
        // their defaults.
        app.document.Document board = new app.document.Document(0, null, null, false, null, null, null, null, 511);
        board.append(new app.notes.model.ImageItem(new app.notes.model.ImageSource(png, 40, 30), new app.geometry.Rect2(5, 6, 80, 60), 2, 0.5));
        InkStroke note = new InkStroke(com.belvalin.core.tools.Tool.PEN, tools.config.ToolConfigs.defaultFor(com.belvalin.core.tools.Tool.PEN), java.util.Arrays.asList(
                new app.curve.Sample(1, 2, 0.5, 0), new app.curve.Sample(30, 40, 0.5, 0)), 1.0, false, 1.0);
        // The pen stroke is stored inside the lesson as its annotation, and it is compared by
        // sample bounds after reading.
        board.append(new app.notes.model.LessonItem("Optics", "<p>lens</p>", new app.geometry.Rect2(100, 0, 300, 200), java.util.Arrays.asList(note), null, 0x40));
        board.append(new app.notes.model.TextItem(new app.geometry.Point2(7, 8), 120, 30, "Hello", new app.notes.model.Color2(200, 10, 20, 255), 18,
                new fonts.FontFace("serif"), new app.pdf.PdfUtils()));
        board.append(new app.notes.model.ShapeElement(com.belvalin.core.tools.ShapeKind.ELLIPSE, new app.geometry.Point2(0, 0), new app.geometry.Point2(50, 40),
                new app.notes.model.Color2(0, 0, 255, 255), 3, null, false, 0, (java.util.List) null, true, 6, 4));
        app.notes.model.PluginObject plugin = new app.notes.model.PluginObject("{\"plugin\":\"graph\",\"rect\":[10,20,200,100]}");
        // Moving the plugin by 15 before writing makes currentRect differ from the rect in its
        // JSON, so the last assertion shows the moved rect is what gets stored.
        plugin.translate(15, 0);
        board.append(plugin);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        DocumentReader.write(new DocumentReader(), board, out);

        // The reader gets a target under the temporary directory; the image's source file it
        // returns must hold the original png bytes.
        app.document.Document read = new DocumentReader().read(new java.io.ByteArrayInputStream(out.toByteArray()), new java.io.File(dir, "read"));
        app.notes.model.ImageItem image = (app.notes.model.ImageItem) read.items.get(0);
        assertEquals(new app.geometry.Rect2(5, 6, 80, 60), image.bounds);
        assertEquals(0.5, image.angle, 0);
        org.junit.Assert.assertArrayEquals(new byte[]{1, 2, 3}, java.nio.file.Files.readAllBytes(image.source.file.toPath()));
        app.notes.model.LessonItem lesson = (app.notes.model.LessonItem) read.items.get(1);
        assertEquals("<p>lens</p>", lesson.html);
        assertEquals(note.getSampleBounds(), ((InkStroke) lesson.annotations.get(0)).getSampleBounds());
        app.notes.model.TextItem text = (app.notes.model.TextItem) read.items.get(2);
        assertEquals("Hello", text.text);
        assertEquals(new app.notes.model.Color2(200, 10, 20, 255), text.color);
        assertEquals(new app.geometry.Point2(7, 8), text.pos);
        app.notes.model.ShapeElement shape = (app.notes.model.ShapeElement) read.items.get(3);
        assertEquals(com.belvalin.core.tools.ShapeKind.ELLIPSE, shape.kind);
        assertEquals(new app.geometry.Point2(50, 40), shape.end);
        org.junit.Assert.assertTrue(shape.dashed);
        app.notes.model.PluginObject object = (app.notes.model.PluginObject) read.items.get(4);
        assertEquals("graph", object.pluginName);
        assertEquals(plugin.currentRect, object.currentRect);
    }
}
