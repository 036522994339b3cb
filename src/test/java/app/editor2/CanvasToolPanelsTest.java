/*
 * Each test opens a fresh Board.xcanvas board and drives one toolbar panel of its canvas
 * controller. The panels cover editing the first palette slot's colour by hex, picking the
 * eraser's area mode, saving and returning to a waypoint, and setting the shape tool's kind, fill
 * and dash. Results are read from the controller, its document and its tool session or state, not
 * from drawn output.
 */
package app.editor2;

import static org.junit.Assert.assertEquals;

import app.notes.model.Color2;
import com.belvalin.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The infinite canvas toolbar's panels from the start: a colour slot's editor. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class CanvasToolPanelsTest {

    @Test
    public void thePickedSwatchOpensItsColourEditor() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        NoteEditor editor = app.activity.editor;
        editor.openDocument("file:///sdcard/Board.xcanvas", "Board.xcanvas", null);
        app.idle();
        CanvasController canvas = editor.getCanvasController();
        Color2 first = (Color2) canvas.getPaletteColors().get(0);
        // a tap on the swatch already picked opens its editor
        app.clickLabel("Color 1");
        // The & 255 keeps each channel in 0–255 whatever its stored sign, so a red stored as the
        // byte -27 prints as E5. The hex built here is the text the colour field is found by
        // before #E53935 is typed into it.
        String hex = String.format("#%02X%02X%02X", first.red & 255, first.green & 255, first.blue & 255);
        app.type(hex, "#E53935");
        assertEquals(new Color2(0xE5, 0x39, 0x35), canvas.getPaletteColors().get(0));
    }

    @Test
    public void theErasersSecondTapOpensItsOptions() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        NoteEditor editor = app.activity.editor;
        editor.openDocument("file:///sdcard/Board.xcanvas", "Board.xcanvas", null);
        app.idle();
        // the eraser's second tap opens its options; the mode items' labels are guessed words: the second erases areas
        app.clickLabel("Eraser");
        app.clickLabel("Eraser");
        app.click("Portrait");
        CanvasController canvas = editor.getCanvasController();
        // A new eraser session takes its mode from the panel's choice, so AREA here shows the
        // second option was stored.
        assertEquals(com.belvalin.core.tools.EraseMode.AREA, canvas.createSession(com.belvalin.core.tools.Tool.ERASER).eraseMode);
    }

    @Test
    public void waypointsSaveTheViewGoBackToItAndAreDeleted() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        NoteEditor editor = app.activity.editor;
        editor.openDocument("file:///sdcard/Board.xcanvas", "Board.xcanvas", null);
        app.idle();
        CanvasController canvas = editor.getCanvasController();
        app.clickLabel("Waypoints");
        app.type("", "Start");
        app.click("Save");
        assertEquals(1, canvas.noteDocument.waypoints.size());
        app.document.Viewport viewport = canvas.canvasView.getViewport();
        double x = viewport.getCenter().x, y = viewport.getCenter().y;
        // Panning 500 across and 300 down moves the view away, so the return to Start can be
        // measured; half a unit is allowed for rounding.
        viewport.panTo(x + 500, y + 300);
        app.click("Start");
        assertEquals(x, viewport.getCenter().x, 0.5);
        assertEquals(y, viewport.getCenter().y, 0.5);
        app.clickLabel("Waypoints");
        app.click("Delete");
        assertEquals(0, canvas.noteDocument.waypoints.size());
    }

    @Test
    public void theShapeToolsSecondTapOpensItsMenu() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        NoteEditor editor = app.activity.editor;
        editor.openDocument("file:///sdcard/Board.xcanvas", "Board.xcanvas", null);
        app.idle();
        app.clickLabel("Shape");
        app.clickLabel("Shape");
        app.clickLabel("ellipse");
        // clickBeside hits the control next to each label, which turns filled and dashed outlines
        // on.
        app.clickBeside("Filled");
        app.clickBeside("Dashed");
        tools.config.ShapeConfig shape = editor.getCanvasController().getToolState();
        assertEquals(com.belvalin.core.tools.ShapeKind.ELLIPSE, shape.shape);
        assertEquals(true, shape.fill);
        assertEquals(true, shape.dashed);
    }
}
