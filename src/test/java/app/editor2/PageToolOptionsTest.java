/*
 * Drives the launched app with toolbar taps and stylus drags, then reads the editor's document and
 * tool state to check what each tool option changed. Each check looks at the next stroke, erase,
 * selection or shape drag. Each test launches its own app. A tool's options open when the tool is
 * tapped while already picked, so an unpicked tool is tapped twice. Results are read from the
 * first page's item list.
 */
package app.editor2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import app.editor.NoteCanvasView;
import app.notes.model.Color2;
import app.notes.model.InkStroke;
import app.notes.model.ItemGroup;
import app.notes.model.ShapeElement;
import com.belvalin.AppDriver;
import com.belvalin.core.tools.ShapeKind;
import com.belvalin.core.tools.Tool;
import composeview.ComposeHostView;
import M0.LayoutNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The page editor's tool options from the start: a tool's second tap opens them, and they change the next stroke, erase or selection. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class PageToolOptionsTest {

    @Test
    public void thePensWidthAndColourSetTheNextStroke() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        NoteEditor editor = app.activity.editor;
        // the pen is picked: a tap on it opens its options
        app.click("Pen");
        ComposeHostView host = app.host();
        assertTrue(host.dumpTree(), host.texts().contains("Width"));
        // The slider is taken to be the last child of the row that holds the Width label, so that
        // row must keep the slider last.
        LayoutNode row = host.nodeOf("Width").parent, slider = row.children.get(row.children.size() - 1);
        // The tap lands three quarters along the slider's track, halfway down its height. The
        // 15.25 checked below is the width expected for that spot, with 0.3 of slack for where the
        // tap falls.
        app.tap(host, slider.x + slider.width * 0.75f, slider.y + slider.height / 2f);
        // the colour row opens the picker over the picked colour slot; its hex field sets the pen's own colour
        app.clickLabel("Pick a color");
        Color2 slot = (Color2) editor.getColorList().get(editor.selectedColorIndex());
        // The selected slot's current colour is formatted as six hex digits and passed first, with
        // the new colour after it. Masking with 255 keeps each channel in 0..255, so a channel of
        // -27 prints as E5 rather than FFFFFFE5.
        app.type(String.format("#%02X%02X%02X", slot.red & 255, slot.green & 255, slot.blue & 255), "#E53935");

        NoteCanvasView view = app.find(NoteCanvasView.class);
        // Coordinates come in x, y pairs: four stylus points running from (60, 400) to (200, 500).
        app.dragAs(view, MotionEvent.TOOL_TYPE_STYLUS, 60, 400, 100, 430, 150, 460, 200, 500);
        ItemGroup page = (ItemGroup) editor.canvasState.document.pages.get(0);
        InkStroke stroke = (InkStroke) page.items.get(0);
        // Width and colour are read from the stroke's own config rather than the pen's, which
        // shows the options reached the stroke itself. #E53935 splits into red 0xE5, green 0x39
        // and blue 0x35.
        assertEquals(15.25, stroke.config.baseWidth, 0.3);
        assertEquals(new Color2(0xE5, 0x39, 0x35), stroke.config.rgba);
    }

    @Test
    public void theAreaEraserCutsAStrokeInTwo() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        NoteEditor editor = app.activity.editor;
        NoteCanvasView view = app.find(NoteCanvasView.class);
        // Thirty points along y = 400, with x stepping by 10 from 60 to 350, packed as x, y pairs
        // into 60 floats.
        float[] line = new float[60];
        for (int i = 0; i < 30; i++) {
            line[2 * i] = 60 + 10 * i;
            line[2 * i + 1] = 400;
        }
        app.dragAs(view, MotionEvent.TOOL_TYPE_STYLUS, line);
        // the eraser's second tap opens its options; the mode items' labels are guessed words: the second erases areas
        app.click("Erase");
        app.click("Erase");
        app.click("Portrait");
        // Reading a fresh eraser session shows the mode took effect before the erase drag begins.
        assertEquals(com.belvalin.core.tools.EraseMode.AREA, editor.createSession(Tool.ERASER).eraseMode);
        // A vertical drag at x = 200, from y 350 to 450, crosses the line near its middle, so an
        // area erase leaves two pieces, one on each side.
        app.dragAs(view, MotionEvent.TOOL_TYPE_STYLUS, 200, 350, 200, 380, 200, 420, 200, 450);
        ItemGroup page = (ItemGroup) editor.canvasState.document.pages.get(0);
        assertEquals(2, page.items.size());
    }

    @Test
    public void switchBackAfterSelectHandsBackThePen() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        NoteEditor editor = app.activity.editor;
        NoteCanvasView view = app.find(NoteCanvasView.class);
        // A short stroke from (100, 400) to (200, 440) for the selection to catch.
        app.dragAs(view, MotionEvent.TOOL_TYPE_STYLUS, 100, 400, 150, 420, 200, 440);
        app.click("Select");
        app.click("Select");
        // the switch's label is a guessed word ("Show grid"); it sets switch-back-after-select
        app.click("Show grid");
        assertTrue(editor.createSession(Tool.SELECT).switchBackAfterSelect);
        // The selecting drag runs from (60, 350) to (250, 480), around the whole stroke. After it,
        // one item is selected and the tool is back to the pen.
        app.dragAs(view, MotionEvent.TOOL_TYPE_STYLUS, 60, 350, 150, 400, 250, 480);
        assertEquals(1, editor.toolController.selection.size());
        assertEquals(Tool.PEN, editor.currentTool());
    }

    @Test
    public void theShapeChosenIsTheShapeTheNextDragDraws() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        NoteEditor editor = app.activity.editor;
        app.click("Shape");
        app.click("Shape");
        app.clickLabel("ellipse");
        assertEquals(ShapeKind.ELLIPSE, editor.getToolState().shape);
        NoteCanvasView view = app.find(NoteCanvasView.class);
        app.dragAs(view, MotionEvent.TOOL_TYPE_STYLUS, 100, 400, 150, 450, 200, 500);
        ItemGroup page = (ItemGroup) editor.canvasState.document.pages.get(0);
        ShapeElement shape = (ShapeElement) page.items.get(0);
        assertEquals(ShapeKind.ELLIPSE, shape.kind);
        // The drag spans 100 in x, so the shape only has to be wider than 50.
        assertTrue(shape.end.x - shape.start.x > 50);
        app.click("Undo");
        // Undo empties the same list that was read before it, so page still refers to the live
        // item list.
        assertEquals(0, page.items.size());
    }
}
